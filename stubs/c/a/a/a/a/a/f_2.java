// A small working replacement of an outside ad-tracking library, for this project's build, runs
// and tests: each call is sent to its tracking url as an HTTP GET, one at a time off the main
// thread, with the event and type as query parameters.
package c.a.a.a.a.a;

import android.view.View;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class f_2 {
  private static final f_2 instance = new f_2();
  private final ExecutorService executor = Executors.newSingleThreadExecutor();

  public static f_2 a() {
    return instance;
  }

  /**
   * Sends event (onAdViewExpose, onVideoExpose, onClick) with type to url. The view is the one
   * the event is about; the server is not told of it.
   */
  public void a(String event, String url, View view, int type) {
    send(url, event, type);
  }

  /** Ends the tracking of url: sends event "end" to it. */
  public void a(String url) {
    send(url, "end", 0);
  }

  private void send(final String url, final String event, final int type) {
    executor.execute(() -> {
      HttpURLConnection connection = null;
      try {
        String query = "event=" + event + "&type=" + type;
        connection = (HttpURLConnection) new URL(url + (url.contains("?") ? "&" : "?") + query)
            .openConnection();
        connection.getResponseCode();
      } catch (IOException e) {
        // a call that cannot be sent is dropped
      } finally {
        if (connection != null) {
          connection.disconnect();
        }
      }
    });
  }
}
