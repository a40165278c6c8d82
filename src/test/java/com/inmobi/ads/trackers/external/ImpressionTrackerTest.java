/*
 * Checks the impression trackers against a local HTTP server that records each request's path and
 * query in a queue. The tests can then assert which tracking URLs were called, in what order and
 * with which event. Each test gets a fresh server on a free port; urls() builds tracker URLs from
 * that port, and expect() reads the recorded calls back in order. The last test instead checks
 * that a tracker's failure reaches the event processors as an error event, but only where that
 * event type is enabled.
 */
package com.inmobi.ads.trackers.external;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.inmobi.ads.AdConfig;
import com.inmobi.ads.AdTracker.State;
import com.inmobi.ads.NativeAdContainer;
import com.inmobi.ads.NativeDataModel;
import com.inmobi.ads.NativeVideoAdContainer;
import com.inmobi.ads.NativeVideoAsset;
import com.inmobi.ads.NativeVideoWrapper;
import com.inmobi.commons.core.errors.ErrorEvent;
import com.inmobi.commons.core.events.Event;
import com.inmobi.processing.EventProcessor;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImpressionTrackerTest {
  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * The server's handler thread fills this and expect() drains it, so a blocking queue hands the
   * calls from one thread to the other.
   */
  private final BlockingQueue<String> calls = new LinkedBlockingQueue<>();
  private HttpServer server;

  @Before
  public void startServer() throws Exception {
    // Port 0 lets the system pick a free port, which urls() reads back through getAddress().
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      // A request without a query is recorded with "?null", which no expectation matches.
      calls.add(exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getQuery());
      // A status of 204 with length -1 answers with no body, so each tracker request ends at once.
      exchange.sendResponseHeaders(204, -1);
      exchange.close();
    });
    server.start();
  }

  @After
  public void stopServer() {
    server.stop(0);
  }

  private List<String> urls(String... paths) {
    List<String> urls = new ArrayList<>();
    for (String path : paths) {
      urls.add("http://127.0.0.1:" + server.getAddress().getPort() + path);
    }
    return urls;
  }

  /** The calls the server gets next, in order; "/a,/b end" is one per path. */
  private void expect(String... groups) throws InterruptedException {
    for (String group : groups) {
      // Example: "/a,/b end&type=0" splits into "/a,/b" and "end&type=0", so the next two calls
      // must be "/a?event=end&type=0" and then "/b?event=end&type=0".
      String[] pathsAndEvent = group.split(" ");
      for (String path : pathsAndEvent[0].split(",")) {
        // poll waits up to 5 seconds and returns null on timeout, which fails the comparison;
        // calls after the expected ones are not checked.
        assertEquals(path + "?event=" + pathsAndEvent[1], calls.poll(5, SECONDS));
      }
    }
  }

  private NativeVideoAdContainer video(Boolean autoPlay) {
    NativeVideoAsset asset = new NativeVideoAsset();
    if (autoPlay != null) {
      // With null the asset has no shouldAutoPlay entry at all, which is the case the error test
      // uses.
      asset.properties.put("shouldAutoPlay", autoPlay);
    }
    NativeDataModel model = new NativeDataModel();
    model.addAsset("VIDEO", asset);
    return new NativeVideoAdContainer(context, new AdConfig(), new View(context),
        new NativeVideoWrapper(context), model);
  }

  @Test
  public void nativeImpressionFiresOnceThenEndsAndClicks() throws Exception {
    NativeAdContainer ad = new NativeAdContainer(context, new AdConfig(), new View(context));
    List<String> urls = urls("/a", "/b");
    NativeImpressionTracker tracker = new NativeImpressionTracker(context, ad, urls);
    tracker.startTracking();
    assertEquals(State.TRACKING, ad.getState());
    tracker.startTracking();
    tracker.onActivityStateChanged(context, 0);
    tracker.onActivityStateChanged(context, 1);
    assertEquals(State.PAUSED, ad.getState());
    tracker.onActivityStateChanged(context, 2);
    assertEquals(State.STOPPED, ad.getState());
    tracker.onAdEvent(4);
    assertEquals(State.CLICKED, ad.getState());
    tracker.stopTracking();
    assertEquals(State.STOPPED, ad.getState());
    // Seven tracker calls give five groups, each with one request per URL, and the expose appears
    // once although tracking was started twice.
    expect("/a,/b onAdViewExpose&type=0", "/a,/b end&type=0", "/a,/b end&type=0",
        "/a,/b onClick&type=0", "/a,/b end&type=0");
    tracker.destroy();
    // The tracker empties the list it was given, so the test checks its own urls list.
    assertTrue(ad.destroyed && urls.isEmpty());
  }

  @Test
  public void disabledImpressionsAndEarlyStopSendNothing() throws Exception {
    AdConfig config = new AdConfig();
    config.tracking.impression.enabled = false;
    NativeAdContainer ad = new NativeAdContainer(context, config, new View(context));
    NativeImpressionTracker tracker = new NativeImpressionTracker(context, ad, urls("/a"));
    // A stop before any start, and the pause that follows it, must send nothing: the first call
    // the server receives is the click.
    tracker.stopTracking();
    tracker.startTracking();
    tracker.onActivityStateChanged(context, 1);
    tracker.onAdEvent(4);
    expect("/a onClick&type=0");
  }

  @Test
  public void videoExposeTellsWhetherTheFirstVideoAutoPlays() throws Exception {
    NativeVideoAdContainer autoPlay = video(true);
    new NativeVideoImpressionTracker(autoPlay, autoPlay, urls("/v")).startTracking();
    NativeVideoAdContainer tapToPlay = video(false);
    new NativeVideoImpressionTracker(tapToPlay, tapToPlay, urls("/v")).startTracking();
    // type=1 is for an auto-playing first video and type=2 for tap to play, in launch order.
    expect("/v onVideoExpose&type=1", "/v onVideoExpose&type=2");
  }

  @Test
  public void trackerErrorsReachEnabledEventProcessors() throws Exception {
    EventProcessor enabled = new EventProcessor();
    EventProcessor disabled = new EventProcessor();
    disabled.configs.setEnabled(ErrorEvent.TYPE, false);
    NativeVideoAdContainer noAutoPlayValue = video(null);

    // With no shouldAutoPlay value, the tracker still enters TRACKING and the failure goes to the
    // processors.
    new NativeVideoImpressionTracker(noAutoPlayValue, noAutoPlayValue, urls("/v")).startTracking();
    assertEquals(State.TRACKING, noAutoPlayValue.getState());
    // Waits for an empty task on each processor's executor before reading that processor's events.
    enabled.executor.submit(() -> { }).get();
    disabled.executor.submit(() -> { }).get();
    List<Event> events = enabled.getProcessedEvents();
    assertEquals(1, events.size());
    // The only event is an ErrorEvent carrying the NullPointerException; the processor with
    // ErrorEvent disabled records none.
    assertTrue(((ErrorEvent) events.get(0)).exception instanceof NullPointerException);
    assertEquals(Arrays.asList(), disabled.getProcessedEvents());
    // getInstance returns the same registry on every call.
    assertSame(TrackerRegistry.InstanceHolder.getInstance(),
        TrackerRegistry.InstanceHolder.getInstance());
  }
}
