/*
 * Holds one TrackerRegistry, created when InstanceHolder initializes and returned by getInstance.
 */
package com.inmobi.ads.trackers.external;

public final class TrackerRegistry {
  public static final class InstanceHolder {
    private static final TrackerRegistry instance = new TrackerRegistry();

    public static TrackerRegistry getInstance() {
      return instance;
    }
  }
}
