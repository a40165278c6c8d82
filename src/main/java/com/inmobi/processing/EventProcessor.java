package com.inmobi.processing;

import com.inmobi.ads.listeners.AdStateListener;
import com.inmobi.commons.core.events.Event;
import com.inmobi.commons.core.reporting.ErrorReporter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Processes the reported events of enabled types, one at a time on its executor, and keeps them.
 * Creating one registers its AdStateListener with the ErrorReporter.
 */
public class EventProcessor {
  public final EventConfigs configs = new EventConfigs();
  public final ExecutorService executor = Executors.newSingleThreadExecutor();
  private final List<Event> processed = new CopyOnWriteArrayList<>();

  public EventProcessor() {
    ErrorReporter.getInstance().register(new AdStateListener(this));
  }

  /** Called by EventProcessingTask on the executor. */
  void process(Event event) {
    processed.add(event);
  }

  /** The events processed so far, oldest first. */
  public List<Event> getProcessedEvents() {
    return new ArrayList<>(processed);
  }
}
