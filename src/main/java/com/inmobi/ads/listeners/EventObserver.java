package com.inmobi.ads.listeners;

import com.inmobi.commons.core.events.Event;

/**
 * Receives the events of a source it is registered with.
 */
public interface EventObserver {
  void onEvent(Event event);
}
