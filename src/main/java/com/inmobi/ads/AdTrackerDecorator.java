package com.inmobi.ads;

/**
 * Base of the trackers that add work around another tracker. adContainer is the tracker of the
 * ad container being tracked.
 */
public abstract class AdTrackerDecorator extends AdTracker {
  protected AdTracker adContainer;

  public AdTrackerDecorator(AdTracker adContainer) {
    this.adContainer = adContainer;
  }

  /**
   * Destroys the tracked container.
   */
  @Override
  public void destroy() {
    adContainer.destroy();
  }
}
