/*
 * Wraps another AdTracker, sends the native ad's tracking URLs to f_2.a() at exposure, stop and
 * click, and forwards every call to the wrapped tracker. Each lifecycle override does its own work
 * inside try, reports any exception through ErrorReporter, and calls the delegate in finally, so
 * the delegate is reached even when this layer fails. The impressionFired flag links the two
 * firing helpers: exposure goes out at most once per instance, and stop URLs only after it.
 * destroy empties the URL list, so later calls send nothing.
 */
package com.inmobi.ads.trackers.external;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import c.a.a.a.a.a.f_2;

import com.inmobi.ads.AdConfig;
import com.inmobi.ads.AdTracker;
import com.inmobi.ads.AdTrackerDecorator;
import com.inmobi.ads.NativeAdContainer;
import com.inmobi.commons.core.errors.ErrorEvent;
import com.inmobi.commons.core.reporting.ErrorReporter;

import java.lang.ref.WeakReference;
import java.util.List;

public class NativeImpressionTracker extends AdTrackerDecorator {
  private static final String tag = "com.inmobi.ads.g.a.a";
  /**
   * The caller's list itself is kept, so destroy clears that same list.
   */
  @NonNull private List<String> trackingUrls;
  /**
   * Set only by fireExposeTrackers and never reset.
   */
  private boolean impressionFired;
  @NonNull
  private final WeakReference<Context> contextRef;

  @NonNull private AdTracker delegate;

  public NativeImpressionTracker(@NonNull Context context, @NonNull AdTracker delegate,
      @NonNull List<String> trackingUrls) {
    super(delegate);
    this.contextRef = new WeakReference<>(context);
    this.trackingUrls = trackingUrls;
    this.delegate = delegate;
  }

  @Override
  public final void stopTracking() {
    try {
      fireStopTrackers();
    } catch (Exception exception) {
      ErrorReporter.getInstance().report(new ErrorEvent(exception));
    } finally {
      delegate.stopTracking();
    }
  }

  @Override
  public final void startTracking(@Nullable View... friendlyObstructions) {
    try {
      Context context = contextRef.get();
      View viewableView = delegate.getView();
      AdConfig.ImpressionConfig impressionCriteria = delegate.getAdConfig().tracking.impression;
      // If adContainer is not a NativeAdContainer the cast throws; the catch reports it and
      // finally still starts the delegate.
      NativeAdContainer nativeAd = (NativeAdContainer) adContainer;

      // If any check fails now, nothing is sent here, but activity state 0 can still send exposure
      // later.
      if (impressionCriteria.enabled && context != null && viewableView != null && !nativeAd.destroyed) {
        fireExposeTrackers();
      }
    } catch (Exception exception) {
      ErrorReporter.getInstance().report(new ErrorEvent(exception));
    } finally {
      delegate.startTracking(friendlyObstructions);
    }
  }

  @Override
  public final void onActivityStateChanged(Context context, int activityState) {
    try {
      switch (activityState) {
        // State 0 sends exposure, 1 and 2 send stop URLs, and any other value only reaches the
        // delegate.
        case 0:
          fireExposeTrackers();
          break;
        case 1:
          fireStopTrackers();
          break;
        case 2:
          fireStopTrackers();
          break;
        default:
          break;
      }
    } catch (Exception exception) {
      ErrorReporter.getInstance().report(new ErrorEvent(exception));
    } finally {
      delegate.onActivityStateChanged(context, activityState);
    }
  }

  @Override
  public final void destroy() {
    super.destroy();
    trackingUrls.clear();
    delegate.destroy();
  }

  @Nullable
  @Override
  public final View getView() {
    return delegate.getView();
  }

  @Nullable
  @Override
  public final View getMainView() {
    return delegate.getMainView();
  }

  @SuppressLint("SwitchIntDef")
  @Override
  public final void onAdEvent(int adEvent) {
    try {
      try {
        switch (adEvent) {
          // Only event 4 sends the URLs, tagged "onClick" with no view; other events return early,
          // yet finally still forwards them.
          case 4:
            for (String url : trackingUrls) {
              f_2.a().a("onClick", url, null, 0);
            }
            break;
          default:
            return;
        }
      } catch (Exception exception) {
        ErrorReporter.getInstance().report(new ErrorEvent(exception));
      }
    } finally {
      delegate.onAdEvent(adEvent);
    }
  }

  @NonNull
  @Override
  public final AdConfig getAdConfig() {
    return delegate.getAdConfig();
  }

  @Nullable
  @Override
  public final View inflateView(View container, ViewGroup wrapperView, boolean attached) {
    return delegate.inflateView(container, wrapperView, attached);
  }

  @Override
  public final AdTracker.State getState() {
    return delegate.getState();
  }

  private void fireStopTrackers() {
    // Stop URLs wait for exposure; each call after it sends them again, since the flag stays set.
    if (!impressionFired) {
      return;
    }

    for (String trackerUrl : trackingUrls) {
      f_2.a().a(trackerUrl);
    }
  }

  private void fireExposeTrackers() {
    if (impressionFired) {
      return;
    }
    // The flag is set before the loop, so an exception while sending still blocks any repeat.
    impressionFired = true;

    for (String trackerUrl : trackingUrls) {
      f_2.a().a("onAdViewExpose", trackerUrl, delegate.getView(), 0);
    }
  }
}
