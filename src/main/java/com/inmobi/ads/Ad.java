package com.inmobi.ads;

/**
 * An ad as the ad server sent it: its id and its content, a JSON text.
 */
public class Ad {
  public final String adId;
  private final String content;

  public Ad(String adId, String content) {
    this.adId = adId;
    this.content = content;
  }

  public String getContent() {
    return content;
  }
}
