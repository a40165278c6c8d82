package com.inmobi.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view that holds a native ad's video.
 */
public class NativeVideoWrapper extends FrameLayout {
  public NativeVideoWrapper(Context context) {
    super(context);
  }
}
