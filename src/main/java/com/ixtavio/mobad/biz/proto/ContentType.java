package com.ixtavio.mobad.biz.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The kind of a content item. Only TEXT (0) is known here; any other number on the wire makes
 * ADAPTER throw EnumConstantNotFoundException, which ContentInfo keeps as an unknown field.
 */
public enum ContentType implements WireEnum {
  TEXT(0);

  public static final ProtoAdapter<ContentType> ADAPTER = ProtoAdapter.newEnumAdapter(ContentType.class);

  private final int value;

  ContentType(int value) {
    this.value = value;
  }

  /**
   * The constant of this wire number, or null when there is none (Wire's enum adapter calls it).
   */
  public static ContentType fromValue(int value) {
    switch (value) {
      case 0: return TEXT;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
