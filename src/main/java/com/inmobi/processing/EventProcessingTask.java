package com.inmobi.processing;

import com.inmobi.commons.core.events.Event;

/**
 * The task that processes one event on its processor's executor.
 */
public final class EventProcessingTask implements Runnable {
  private final EventProcessor processor;
  private final Event event;

  public EventProcessingTask(EventProcessor processor, Event event) {
    this.processor = processor;
    this.event = event;
  }

  @Override
  public void run() {
    processor.process(event);
  }
}
