package com.inmobi.commons.core.errors;

import com.inmobi.commons.core.events.Event;

/**
 * The event of an exception caught inside the SDK's own work.
 */
public class ErrorEvent extends Event {
  public static final String TYPE = "ErrorEvent";
  public final Exception exception;

  public ErrorEvent(Exception exception) {
    super(TYPE);
    this.exception = exception;
  }
}
