/*
 * Immutable Wire protobuf message for an ad placement, with a required posId at tag 1 and an
 * optional posSize at tag 2. These are the same tags and types as AdContentRequestDataAd, so bytes
 * written by either class decode as the other. Builder.build() throws on a missing posId, and the
 * nested adapter's decode finishes through that build(), so input lacking tag 1 fails. The adapter
 * sizes, writes, reads and redacts the message, keeping unrecognized tags in unknownFields.
 */
package com.ixtavio.mobad.contentad.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import shared.message.support.util.MessageHelper;

import java.io.IOException;

/**
 * 广告位信息
 */
public final class AdContentRequestDataAdv extends Message {
  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_POSID = "";

  public static final String DEFAULT_POSSIZE = "";

  public static final ProtoAdapter ADAPTER = new ProtoAdapter_AdContentRequestDataAdv();

  /**
   * 广告位ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String posId;

  /**
   * 广告位样式尺寸
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String posSize;

  /**
   * Attaches no unknown fields; the null check on posId exists only in Builder.build().
   */
  public AdContentRequestDataAdv(String posId, String posSize) {
    this(posId, posSize, ByteString.EMPTY);
  }

  public AdContentRequestDataAdv(String posId, String posSize, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.posId = posId;
    this.posSize = posSize;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdContentRequestDataAdv)) return false;
    AdContentRequestDataAdv o = (AdContentRequestDataAdv) other;
    // The required posId is compared with a direct equals and the optional posSize with the
    // null-safe Internal.equals. Unknown fields must also match for two messages to be equal.
    return unknownFields().equals(o.unknownFields())
        && posId.equals(o.posId)
        && Internal.equals(posSize, o.posSize);
}

@Override
public final int hashCode() {
    // The hash is computed once and stored in the base class's hashCode field, where 0 means not
    // yet computed. posId goes through MessageHelper.hashField with multiplier 37, and posSize
    // adds its hash, or 0 when absent.
    int result = hashCode;
    if (result == 0) {
      result = MessageHelper.hashUnknownFields(this, 37);
      result = MessageHelper.hashField(posId, result, 37);
      result = result + (posSize != null ? posSize.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public final Builder newBuilder() {
    Builder builder = new Builder();
    builder.posId = posId;
    builder.posSize = posSize;
    builder.addUnknownFields(unknownFields());
    return builder;
}

@Override
public final String toString() {
    // posId is printed even when null, while posSize appears only when present.
    StringBuilder builder = new StringBuilder(", posId=");
    builder.append(posId);
    if (posSize != null) builder.append(", posSize=").append(posSize);
    return MessageHelper.finishToString(builder, 0, 2, "AdContentRequestDataAdv{", '}');
  }

  public static final class Builder extends Message.Builder {
    public String posId;

    public String posSize;

    public final Builder posId(String posId) {
      this.posId = posId;
      return this;
    }

    public final Builder posSize(String posSize) {
      this.posSize = posSize;
      return this;
    }

    @Override
    public final AdContentRequestDataAdv build() {
      // Internal.missingRequiredFields raises the error when posId is unset, which also covers
      // decoded input without tag 1.
      if (posId == null) {
        throw Internal.missingRequiredFields(posId, "posId");
      }
      return new AdContentRequestDataAdv(posId, posSize, super.buildUnknownFields());
    }
}

private static final class ProtoAdapter_AdContentRequestDataAdv extends ProtoAdapter {
    ProtoAdapter_AdContentRequestDataAdv() {
    super(FieldEncoding.LENGTH_DELIMITED, AdContentRequestDataAdv.class);
  }

    @Override
    public final int encodedSize(Object value) {
    AdContentRequestDataAdv object = (AdContentRequestDataAdv) value;
    // For example, posId "x" and posSize "300x250" total 12 bytes: 3 for tag 1 (key, length, one
    // character) plus 9 for tag 2 (key, length, seven characters), before any unknown fields.
    return MessageHelper.addUnknownFieldsSize(object,
    ProtoAdapter.STRING.encodedSizeWithTag(1, object.posId)
    + (object.posSize != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, object.posSize) : 0));
  }

    @Override
    public final void encode(ProtoWriter writer, Object value)
      throws IOException {
    AdContentRequestDataAdv object = (AdContentRequestDataAdv) value;
    // Tag 1 is emitted with no null check, tag 2 only when set, and then the unknown fields
    // unchanged.
    ProtoAdapter.STRING.encodeWithTag(writer, 1, object.posId);
    if (object.posSize != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, object.posSize);
    writer.writeBytes(object.unknownFields());
  }

    @Override
    public final AdContentRequestDataAdv decode(ProtoReader reader)
      throws IOException {
    Builder builder = new Builder();
    long token = reader.beginMessage();
    // Loops until the bracketed bytes run out; a duplicate tag overwrites the earlier value, and
    // unrecognized tags go to readUnknownField with their peeked encoding.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: builder.posId(ProtoAdapter.STRING.decode(reader)); break;
        case 2: builder.posSize(ProtoAdapter.STRING.decode(reader)); break;
        default: {
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          MessageHelper.readUnknownField(fieldEncoding, reader, builder, tag, fieldEncoding);
        }
      }
    }
    reader.endMessage(token);
    return builder.build();
  }

    @Override
    public final AdContentRequestDataAdv redact(Object value) {
    Builder newBuilder = ((AdContentRequestDataAdv) value).newBuilder();
    // Neither field is marked for redaction, so only the unknown fields are removed, and build()
    // validates posId again.
    newBuilder.clearUnknownFields();
    return newBuilder.build();
  }
}
}
