/*
 * Holds the ad block of a content response, made of a required expiry in seconds and a required
 * AdPosData position message, and converts it to and from protocol buffer bytes with the Wire
 * library. build() refuses to create an instance unless both are set, which lets the adapter size
 * and encode them without null checks and makes decode() fail for input that lacks either tag.
 * AdContentResponseData nests this message under its tag 2 and calls ADAPTER here for sizing,
 * encoding, decoding and redaction.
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

import java.io.IOException;

public final class AdContentResponseDataAd extends Message {
  public static final ProtoAdapter ADAPTER = new AdContentResponseDataAdAdapter();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_EXPIRESECONDS = Integer.valueOf(0);

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer expireSeconds;

  @WireField(
      tag = 2,
      adapter = "com.ixtavio.mobad.contentad.proto.AdPosData#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final AdPosData adPosData;

  public AdContentResponseDataAd(Integer expireSeconds, AdPosData adPosData) {
    this(expireSeconds, adPosData, ByteString.EMPTY);
  }

  public AdContentResponseDataAd(Integer expireSeconds, AdPosData adPosData, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.expireSeconds = expireSeconds;
    this.adPosData = adPosData;
  }

  public final boolean equals(Object other) {
    if(other == this) return true;
    if(!(other instanceof AdContentResponseDataAd)) return false;
    AdContentResponseDataAd o = (AdContentResponseDataAd)other;
    // Both fields are compared with equals without null guards, relying on build() having checked
    // that they are set.
    return unknownFields().equals(o.unknownFields()) && expireSeconds.equals(o.expireSeconds) && adPosData.equals(o.adPosData);
  }

  public final int hashCode() {
    int result = hashCode;
    if(result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + expireSeconds.hashCode();
      result = result * 37 + adPosData.hashCode();
      hashCode = result;
    }
    return result;
  }

  public final Builder newBuilder() {
    Builder builder = new Builder();
    builder.expireSeconds = expireSeconds;
    builder.adPosData = adPosData;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public final String toString() {
    StringBuilder builder = new StringBuilder();
    // Both fields are always appended, so the leading ", " that replace(0, 2, ...) removes is
    // always there, giving e.g. "AdContentResponseDataAd{expireSeconds=30, adPosData=...}".
    builder.append(", expireSeconds=").append(expireSeconds);
    builder.append(", adPosData=").append(adPosData);
    return builder.replace(0, 2, "AdContentResponseDataAd{").append('}').toString();
  }

  private static final class AdContentResponseDataAdAdapter extends ProtoAdapter {
    AdContentResponseDataAdAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, AdContentResponseDataAd.class);
    }

    public final int encodedSize(Object o) {
      AdContentResponseDataAd value = (AdContentResponseDataAd)o;
      int size = 0;
      size += INT32.encodedSizeWithTag(1, value.expireSeconds);
      // The nested message is sized by AdPosData's adapter, including its tag and length prefix,
      // and the total must match what encode() writes below.
      size += AdPosData.ADAPTER.encodedSizeWithTag(2, value.adPosData);
      size += value.unknownFields().size();
      return size;
    }

    public final void encode(ProtoWriter writer, Object o) throws IOException {
      AdContentResponseDataAd value = (AdContentResponseDataAd)o;
      INT32.encodeWithTag(writer, 1, value.expireSeconds);
      // Both fields are written unconditionally because they are required, in tag order 1 then 2,
      // followed by any retained unknown fields.
      AdPosData.ADAPTER.encodeWithTag(writer, 2, value.adPosData);
      writer.writeBytes(value.unknownFields());
    }

    public final AdContentResponseDataAd decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();

      while(true) {
        int tag = reader.nextTag();
        if(tag == -1) {
          reader.endMessage(token);
          return builder.build();
        }

        switch(tag) {
        case 1:
          builder.expireSeconds(INT32.decode(reader));
          break;
        case 2:
          // The nested AdPosData is decoded from its own length-delimited range; a repeated tag 2
          // replaces the earlier value instead of merging.
          builder.adPosData((AdPosData)AdPosData.ADAPTER.decode(reader));
          break;
        default:
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
        }
      }
    }

    public final AdContentResponseDataAd redact(Object o) {
      Builder builder = ((AdContentResponseDataAd)o).newBuilder();
      // adPosData is redacted without a null check because a message built through the Builder
      // always has it; expireSeconds is kept unchanged.
      builder.adPosData = (AdPosData)AdPosData.ADAPTER.redact(builder.adPosData);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder {
    public Integer expireSeconds;

    public AdPosData adPosData;

    public final Builder expireSeconds(Integer expireSeconds) {
      this.expireSeconds = expireSeconds;
      return this;
    }

    public final Builder adPosData(AdPosData adPosData) {
      this.adPosData = adPosData;
      return this;
    }

    public final AdContentResponseDataAd build() {
      // Both required fields must be set; missingRequiredFields reports whichever are null, e.g.
      // decoding input that carries only tag 1 fails naming adPosData.
      if(expireSeconds != null && adPosData != null) {
        return new AdContentResponseDataAd(expireSeconds, adPosData, super.buildUnknownFields());
      } else {
        throw Internal.missingRequiredFields(expireSeconds, "expireSeconds", adPosData, "adPosData");
      }
    }
  }
}
