package com.inmobi.ads;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Tracks the life of an ad's view: showing, activity states, ad events and destruction.
 */
public abstract class AdTracker {

  /** Where the tracked ad stands. */
  public enum State {
    CREATED, TRACKING, PAUSED, STOPPED, CLICKED
  }

  public abstract void stopTracking();

  /**
   * @param friendlyObstructions views that may cover the ad without counting against it
   */
  public abstract void startTracking(@Nullable View... friendlyObstructions);

  /**
   * @param activityState 0 resumed, 1 paused, 2 stopped
   */
  public abstract void onActivityStateChanged(Context context, int activityState);

  public abstract void destroy();

  @Nullable
  public abstract View getView();

  @Nullable
  public abstract View getMainView();

  /**
   * @param adEvent 4 is a click
   */
  public abstract void onAdEvent(int adEvent);

  @NonNull
  public abstract AdConfig getAdConfig();

  @Nullable
  public abstract View inflateView(View container, ViewGroup wrapperView, boolean attached);

  public abstract State getState();
}
