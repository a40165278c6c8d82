package com.inmobi.commons.core.events;

/**
 * Something that happened in the SDK, of a named type.
 */
public class Event {
  public final String type;

  public Event(String type) {
    this.type = type;
  }
}
