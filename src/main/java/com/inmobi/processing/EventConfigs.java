package com.inmobi.processing;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Per event type, whether events of that type are processed. Types not set are enabled.
 */
public final class EventConfigs {
  private final Map<String, Config> configs = new ConcurrentHashMap<>();

  public static final class Config {
    public volatile boolean enabled = true;
  }

  public Config getConfig(String type) {
    return configs.computeIfAbsent(type, key -> new Config());
  }

  public void setEnabled(String type, boolean enabled) {
    getConfig(type).enabled = enabled;
  }
}
