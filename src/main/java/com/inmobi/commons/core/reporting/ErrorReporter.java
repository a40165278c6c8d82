/*
 * Sends error events to every observer registered on the single instance. report() calls the
 * observers one after another on the caller's own thread, in the order they registered.
 */
package com.inmobi.commons.core.reporting;

import com.inmobi.ads.listeners.EventObserver;
import com.inmobi.commons.core.errors.ErrorEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each reported error to every registered observer, on the reporting thread.
 */
public final class ErrorReporter {
  private static final ErrorReporter instance = new ErrorReporter();
  /**
   * This is a copy-on-write list, so a register() during report() leaves the running loop
   * unchanged. Registering the same observer twice gets it called twice.
   */
  private final List<EventObserver> observers = new CopyOnWriteArrayList<>();

  private ErrorReporter() {
  }

  public static ErrorReporter getInstance() {
    return instance;
  }

  public void register(EventObserver observer) {
    observers.add(observer);
  }

  public void report(ErrorEvent event) {
    for (EventObserver observer : observers) {
      observer.onEvent(event);
    }
  }
}
