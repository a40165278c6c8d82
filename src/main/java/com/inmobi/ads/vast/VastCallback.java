/*
 * Receives the ad and success flag reported by VastBufferProcessor.
 */
package com.inmobi.ads.vast;

import com.inmobi.ads.Ad;

public interface VastCallback {

  void onVastResult(Ad ad, boolean success);
}
