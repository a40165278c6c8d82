package com.inmobi.ads;

import android.util.Xml;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reads the VAST document of an ad and remembers the result by the ad's content.
 */
public final class VastHelper {
  /** Key of the VAST XML text in an ad's JSON content. */
  public static final String KEY_VAST = "vast";

  /** Content to result: the VastAd, or the original ad when processing failed. */
  private static final Map<String, Ad> processed = new ConcurrentHashMap<>();

  private VastHelper() {
  }

  public static boolean isProcessed(String content) {
    return processed.containsKey(content);
  }

  public static Ad getProcessedAd(String content) {
    return processed.get(content);
  }

  /**
   * Returns a VastAd with the first media file and the duration of the inline ad, or null when
   * the document has no inline ad, no media file or is not XML. The adConfig is handed through.
   *
   * @throws JSONException when the content is not JSON or holds no VAST text
   */
  public static Ad process(Ad ad, AdConfig adConfig) throws JSONException {
    String xml = new JSONObject(ad.getContent()).getString(KEY_VAST);
    VastAd vastAd = null;
    try {
      vastAd = parse(ad, xml);
    } catch (XmlPullParserException | IOException e) {
      // not a VAST document: processing failed
    }
    processed.put(ad.getContent(), vastAd != null ? vastAd : ad);
    return vastAd;
  }

  private static VastAd parse(Ad ad, String xml) throws XmlPullParserException, IOException {
    XmlPullParser parser = Xml.newPullParser();
    parser.setInput(new StringReader(xml));
    boolean inLine = false;
    String mediaUrl = null;
    String duration = null;
    for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT;
        event = parser.next()) {
      if (event != XmlPullParser.START_TAG) {
        continue;
      }
      String name = parser.getName();
      if ("InLine".equals(name)) {
        inLine = true;
      } else if (inLine && duration == null && "Duration".equals(name)) {
        duration = parser.nextText().trim();
      } else if (inLine && (mediaUrl == null || mediaUrl.isEmpty()) && "MediaFile".equals(name)) {
        mediaUrl = parser.nextText().trim();
      }
    }
    return inLine && mediaUrl != null && !mediaUrl.isEmpty()
        ? new VastAd(ad, mediaUrl, duration) : null;
  }
}
