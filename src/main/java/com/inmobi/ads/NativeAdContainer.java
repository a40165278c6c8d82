package com.inmobi.ads;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

/**
 * The concrete tracker of a native ad: its context, the view it shows, its config and state.
 */
public class NativeAdContainer extends AdTracker {
  public boolean destroyed;
  private final Context context;
  private final View view;
  private final AdConfig adConfig;
  private State state = State.CREATED;

  public NativeAdContainer(@NonNull Context context, @NonNull AdConfig adConfig,
      @Nullable View view) {
    this.context = context;
    this.adConfig = adConfig;
    this.view = view;
  }

  public Context getContainerContext() {
    return context;
  }

  @Override
  public void stopTracking() {
    state = State.STOPPED;
  }

  @Override
  public void startTracking(@Nullable View... friendlyObstructions) {
    state = State.TRACKING;
  }

  @Override
  public void onActivityStateChanged(Context context, int activityState) {
    if (activityState == 0) {
      state = State.TRACKING;
    } else if (activityState == 1) {
      state = State.PAUSED;
    } else if (activityState == 2) {
      state = State.STOPPED;
    }
  }

  @Override
  public void destroy() {
    destroyed = true;
  }

  @Nullable
  @Override
  public View getView() {
    return view;
  }

  @Nullable
  @Override
  public View getMainView() {
    return view;
  }

  @Override
  public void onAdEvent(int adEvent) {
    if (adEvent == 4) {
      state = State.CLICKED;
    }
  }

  @NonNull
  @Override
  public AdConfig getAdConfig() {
    return adConfig;
  }

  /**
   * Returns the ad's view, added to wrapperView when attached is true. container is not used:
   * the view is made once, when the ad is.
   */
  @Nullable
  @Override
  public View inflateView(View container, ViewGroup wrapperView, boolean attached) {
    if (attached && view != null && view.getParent() == null) {
      wrapperView.addView(view);
    }
    return view;
  }

  @Override
  public State getState() {
    return state;
  }
}
