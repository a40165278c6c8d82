package com.inmobi.ads.listeners;

import com.inmobi.commons.core.events.Event;
import com.inmobi.processing.EventProcessor;
import com.inmobi.processing.EventProcessingTask;

/**
 * Each event whose type is enabled becomes one task on the processor's executor. onEvent does not
 * process the event itself.
 */
public final class AdStateListener implements EventObserver {
  private final EventProcessor processor;

  public AdStateListener(EventProcessor processor) {
    this.processor = processor;
  }

  @Override
  public final void onEvent(Event event) {
    // only events whose type is enabled in the config are handed to the executor
    if (processor.configs.getConfig(event.type).enabled) {
      processor.executor.execute(new EventProcessingTask(processor, event));
    }
  }
}
