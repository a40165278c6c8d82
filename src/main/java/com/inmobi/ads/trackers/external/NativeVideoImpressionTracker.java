/*
 * Applies the same decorator pattern as NativeImpressionTracker to video ads: it sends tracking
 * URLs to f_2.a() on exposure, stop and click, and forwards each call to the wrapped tracker in
 * finally after reporting any exception through ErrorReporter. The superclass receives the
 * NativeVideoAdContainer while the delegate is kept separately for forwarding, and the context
 * comes from that container. Exposure also carries an autoplay code read from the container's
 * first VIDEO asset. impressionFired limits exposure to one send per instance and holds back stop
 * URLs until it has happened.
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
import com.inmobi.ads.NativeVideoAdContainer;
import com.inmobi.ads.NativeVideoAsset;
import com.inmobi.ads.NativeVideoWrapper;
import com.inmobi.commons.core.errors.ErrorEvent;
import com.inmobi.commons.core.reporting.ErrorReporter;

import java.lang.ref.WeakReference;
import java.util.List;

public final class NativeVideoImpressionTracker extends AdTrackerDecorator {
    private static final String tag = NativeImpressionTracker.class.getName();
    @NonNull
    private List<String> trackingUrls;
    private boolean impressionFired;
    @NonNull
    private final WeakReference<Context> contextRef;
    @NonNull private AdTracker delegate;

    public NativeVideoImpressionTracker(@NonNull AdTracker delegate,
                                        @NonNull NativeVideoAdContainer container, @NonNull List<String> trackingUrls) {
        // The superclass gets the container rather than the delegate; every forwarded call below
        // goes to the delegate field instead.
        super(container);
        // Held weakly so the tracker does not keep the context alive; once it is collected,
        // startTracking sends no exposure.
        this.contextRef = new WeakReference<>(container.getContainerContext());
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
            NativeVideoAdContainer videoAd = (NativeVideoAdContainer) adContainer;
            NativeVideoWrapper videoView = videoAd.getVideoContainerView();
            Context context = contextRef.get();
            // If any check fails now, exposure can still be sent later through activity state 0.
            if (delegate.getAdConfig().tracking.impression.enabled && context != null && videoView != null && !videoAd.destroyed) {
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
                // 0 sends exposure, 1 and 2 send stop URLs, other values go only to the delegate.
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
                    // Only event 4 sends "onClick" URLs, without a view; other events return at
                    // once but are still forwarded in finally.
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
        // The flag is set before the asset lookup and the sends, so an exception there still
        // prevents any later exposure from this instance.
        impressionFired = true;
        // 1 when the first video asset plays automatically, 2 otherwise
        int autoPlay = 1;
        // With a null or empty VIDEO list autoPlay stays 1; only the first asset's shouldAutoPlay
        // is read. Example: first asset has shouldAutoPlay false, so every URL is sent with 2.
        List videoAssets = ((NativeVideoAdContainer) adContainer).getDataModel().getAssetsByType("VIDEO");

        if (videoAssets != null && videoAssets.size() > 0) {
            // A missing shouldAutoPlay value unboxes from null and throws, which the calling
            // method's catch reports.
            if (!(Boolean) ((NativeVideoAsset) videoAssets.get(0)).properties.get("shouldAutoPlay")) autoPlay = 2;
        }

        for (String trackerUrl : trackingUrls) {
            // Each URL goes out tagged "onVideoExpose" with the delegate's view and the autoplay
            // code.
            f_2.a().a("onVideoExpose", trackerUrl, delegate.getView(), autoPlay);
        }
    }
}
