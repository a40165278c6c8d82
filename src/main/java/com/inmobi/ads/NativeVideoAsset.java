package com.inmobi.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * A video asset of a native ad. Key "shouldAutoPlay" holds a Boolean.
 */
public class NativeVideoAsset {
  public final Map<String, Object> properties = new HashMap<>();
}
