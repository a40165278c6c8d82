package com.ixtavio.mobad.contentad.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * How an ad or a content item is opened. Only WEBVIEW (0) is known here; any other number on the
 * wire makes ADAPTER throw EnumConstantNotFoundException, which the messages keep as an unknown
 * field.
 */
public enum SurfingType implements WireEnum {
  WEBVIEW(0);

  public static final ProtoAdapter<SurfingType> ADAPTER = ProtoAdapter.newEnumAdapter(SurfingType.class);

  private final int value;

  SurfingType(int value) {
    this.value = value;
  }

  /**
   * The constant of this wire number, or null when there is none (Wire's enum adapter calls it).
   */
  public static SurfingType fromValue(int value) {
    switch (value) {
      case 0: return WEBVIEW;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
