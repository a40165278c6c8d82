package com.inmobi.ads;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * A native ad container that also holds its video view and the data model of its assets.
 */
public class NativeVideoAdContainer extends NativeAdContainer {
  private final NativeVideoWrapper videoView;
  private final NativeDataModel dataModel;

  public NativeVideoAdContainer(@NonNull Context context, @NonNull AdConfig adConfig,
      @Nullable View view, @Nullable NativeVideoWrapper videoView,
      @NonNull NativeDataModel dataModel) {
    super(context, adConfig, view);
    this.videoView = videoView;
    this.dataModel = dataModel;
  }

  @Nullable
  public NativeVideoWrapper getVideoContainerView() {
    return videoView;
  }

  @NonNull
  public NativeDataModel getDataModel() {
    return dataModel;
  }
}
