/*
 * Checks that the singleton VastBufferProcessor parses the VAST carried in an ad's JSON content
 * into a VastAd. The result comes back through VastCallback on one of the processor's own worker
 * threads and is stored in AdStore. Repeated or concurrent requests get the same object. On
 * failure the callback returns the ad as given, with success false.
 */
package com.inmobi.ads.vast;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.inmobi.ads.Ad;
import com.inmobi.ads.AdConfig;
import com.inmobi.ads.AdStore;
import com.inmobi.ads.VastAd;
import com.inmobi.ads.VastHelper;

import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VastBufferProcessorTest {
  /**
   * One inline ad of 15 seconds with two media files; the mp4 URL sits in CDATA with spaces around
   * it, and the test expects it back trimmed.
   */
  private static final String VAST = "<VAST version=\"3.0\"><Ad id=\"1\"><InLine><Creatives>"
      + "<Creative><Linear><Duration>00:00:15</Duration><MediaFiles>"
      + "<MediaFile type=\"video/mp4\"><![CDATA[ http://localhost/a.mp4 ]]></MediaFile>"
      + "<MediaFile type=\"video/webm\">http://localhost/b.webm</MediaFile>"
      + "</MediaFiles></Linear></Creative></Creatives></InLine></Ad></VAST>";

  static final class Result implements VastCallback {
    /**
     * The callback counts this down once, so await() holds the test until a result arrives.
     */
    final CountDownLatch done = new CountDownLatch(1);
    Ad ad;
    boolean success;
    String thread;

    @Override
    public void onVastResult(Ad ad, boolean success) {
      this.ad = ad;
      this.success = success;
      thread = Thread.currentThread().getName();
      done.countDown();
    }

    Result await() throws InterruptedException {
      // Fails if no callback arrives within 5 seconds.
      assertTrue(done.await(5, SECONDS));
      return this;
    }
  }

  private static Ad ad(String id, String vast) throws Exception {
    return new Ad(id, new JSONObject().put("id", id).put(VastHelper.KEY_VAST, vast).toString());
  }

  private static Result process(Ad ad) {
    Result result = new Result();
    VastBufferProcessor.getInstance().process(ad, new AdConfig(), result);
    return result;
  }

  @Test
  public void concurrentRequestsGetOneProcessedVastAd() throws Exception {
    Ad ad = ad("job", VAST);
    Result first = process(ad);
    // Started before the first request finishes, so both requests for the same ad are in flight
    // together.
    Result second = process(ad);
    VastAd vastAd = (VastAd) first.await().ad;
    assertTrue(first.success && second.await().success);
    assertSame(vastAd, second.ad);
    assertEquals("http://localhost/a.mp4", vastAd.mediaUrl);
    assertEquals("00:00:15", vastAd.duration);
    assertEquals("job", vastAd.adId);
    assertTrue(first.thread, first.thread.matches("VastBufferProcessor #\\d+"));
    assertSame(vastAd, AdStore.getInstance().getAd("job"));
  }

  @Test
  public void sameContentIsAnsweredFromMemory() throws Exception {
    Ad ad = ad("again", VAST);
    Ad first = process(ad).await().ad;
    // A new Ad object with the same id and content.
    Result again = process(new Ad("again", ad.getContent())).await();
    assertTrue(again.success);
    assertSame(first, again.ad);
  }

  @Test
  public void failuresGiveTheOriginalAdAndFalse() throws Exception {
    // The content is the raw XML, not JSON.
    Ad notJson = new Ad("bad", VAST);
    Result result = process(notJson).await();
    assertSame(notJson, result.ad);
    assertFalse(result.success);

    // The greedy pattern removes everything from the first MediaFile start tag to the last end
    // tag, leaving an empty MediaFiles list.
    Ad noMedia = ad("nomedia", VAST.replaceAll("<MediaFile .*</MediaFile>", ""));
    result = process(noMedia).await();
    assertSame(noMedia, result.ad);
    assertFalse(result.success);
  }
}
