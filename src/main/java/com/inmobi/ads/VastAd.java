package com.inmobi.ads;

/**
 * An ad whose VAST document has been processed: same id and content, plus what the inline ad
 * names.
 */
public class VastAd extends Ad {
  /** Address of the first media file. */
  public final String mediaUrl;
  /** The Duration text of the inline ad (HH:MM:SS), or null when the document has none. */
  public final String duration;

  public VastAd(Ad ad, String mediaUrl, String duration) {
    super(ad.adId, ad.getContent());
    this.mediaUrl = mediaUrl;
    this.duration = duration;
  }
}
