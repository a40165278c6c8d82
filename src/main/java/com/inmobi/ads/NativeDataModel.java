package com.inmobi.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The assets of a native ad, grouped by type (for example "VIDEO").
 */
public class NativeDataModel {
  private final Map<String, List<Object>> assets = new HashMap<>();

  public void addAsset(String type, Object asset) {
    assets.computeIfAbsent(type, key -> new ArrayList<>()).add(asset);
  }

  /**
   * Returns the assets of that type in the order they were added; empty when none.
   */
  public List<Object> getAssetsByType(String type) {
    List<Object> list = assets.get(type);
    return list != null ? list : new ArrayList<>();
  }
}
