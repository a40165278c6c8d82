package com.inmobi.ads;

/**
 * Settings of an ad. The trackers read tracking.impression.enabled.
 */
public class AdConfig {
  public final TrackingConfig tracking = new TrackingConfig();

  public static final class TrackingConfig {
    public final ImpressionConfig impression = new ImpressionConfig();
  }

  public static final class ImpressionConfig {
    /** Whether impression trackers may fire. */
    public boolean enabled = true;
  }
}
