package com.inmobi.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the latest ad of each id.
 */
public final class AdStore {
  private static final AdStore instance = new AdStore();
  private final Map<String, Ad> ads = new ConcurrentHashMap<>();

  private AdStore() {
  }

  public static AdStore getInstance() {
    return instance;
  }

  /**
   * Replaces the stored ad of ad.adId and returns the time of the update, in milliseconds.
   */
  public static long updateAd(Ad ad) {
    instance.ads.put(ad.adId, ad);
    return System.currentTimeMillis();
  }

  public Ad getAd(String adId) {
    return ads.get(adId);
  }
}
