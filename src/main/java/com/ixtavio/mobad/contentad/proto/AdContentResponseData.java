/*
 * Holds a content response with an optional resource ID, an optional nested ad block, a list of
 * content entries, a list of integer rendering strategies and an optional content platform, and
 * converts it to and from protocol buffer bytes with the Wire library. Lists are kept as immutable
 * copies in the message and as mutable lists in the Builder, so decode() and redact() can append
 * to or rewrite the builder's lists without touching an existing message. The adapter hands nested
 * values to the ADAPTER of AdContentResponseDataAd and of AdContentResponseDataContent. No field
 * is required, so an empty builder still builds.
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
import java.util.List;

public final class AdContentResponseData extends Message {
  public static final ProtoAdapter ADAPTER = new AdContentResponseDataAdapter();

  public static final String DEFAULT_RESID = "";

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CONTENTPLATFORM = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String resId;

  @WireField(
      tag = 2,
      adapter = "com.ixtavio.mobad.contentad.proto.AdContentResponseDataAd#ADAPTER"
  )
  public final AdContentResponseDataAd adData;

  @WireField(
      tag = 3,
      adapter = "com.ixtavio.mobad.contentad.proto.AdContentResponseDataContent#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List contentData;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REPEATED
  )
  public final List renderingStrategy;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contentPlatform;

  public AdContentResponseData(String resId, AdContentResponseDataAd adData, List contentData, List renderingStrategy, String contentPlatform) {
    this(resId, adData, contentData, renderingStrategy, contentPlatform, ByteString.EMPTY);
  }

  public AdContentResponseData(String resId, AdContentResponseDataAd adData, List contentData, List renderingStrategy, String contentPlatform, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.resId = resId;
    this.adData = adData;
    // Both lists pass through Internal.immutableCopyOf, so the message keeps its own unmodifiable
    // list and later changes to the caller's or builder's list do not reach it.
    this.contentData = Internal.immutableCopyOf("contentData", contentData);
    this.renderingStrategy = Internal.immutableCopyOf("renderingStrategy", renderingStrategy);
    this.contentPlatform = contentPlatform;
  }

  public final boolean equals(Object other) {
    if(other == this) return true;
    if(!(other instanceof AdContentResponseData)) return false;
    AdContentResponseData o = (AdContentResponseData)other;
    // List fields compare element by element in order, so the same entries in a different order
    // make two messages unequal.
    return unknownFields().equals(o.unknownFields()) && Internal.equals(resId, o.resId) && Internal.equals(adData, o.adData) && contentData.equals(o.contentData) && renderingStrategy.equals(o.renderingStrategy) && Internal.equals(contentPlatform, o.contentPlatform);
  }

  public final int hashCode() {
    int result = hashCode;
    if(result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (resId != null?resId.hashCode():0);
      result = result * 37 + (adData != null?adData.hashCode():0);
      result = result * 37 + contentData.hashCode();
      result = result * 37 + renderingStrategy.hashCode();
      result = result * 37 + (contentPlatform != null?contentPlatform.hashCode():0);
      hashCode = result;
    }
    return result;
  }

  public final Builder newBuilder() {
    Builder builder = new Builder();
    builder.resId = resId;
    builder.adData = adData;
    // newBuilder hands out mutable copies of the lists, so callers and redact() can change them
    // without affecting this immutable message.
    builder.contentData = Internal.copyOf("contentData", contentData);
    builder.renderingStrategy = Internal.copyOf("renderingStrategy", renderingStrategy);
    builder.contentPlatform = contentPlatform;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public final String toString() {
    StringBuilder builder = new StringBuilder();
    if(resId != null) builder.append(", resId=").append(resId);
    if(adData != null) builder.append(", adData=").append(adData);
    if(!contentData.isEmpty()) builder.append(", contentData=").append(contentData);
    if(!renderingStrategy.isEmpty()) builder.append(", renderingStrategy=").append(renderingStrategy);
    if(contentPlatform != null) builder.append(", contentPlatform=").append(contentPlatform);
    // With every field null or empty the buffer is empty; StringBuilder.replace clamps the end
    // index to the length, so the result is "AdContentResponseData{}".
    return builder.replace(0, 2, "AdContentResponseData{").append('}').toString();
  }

  private static final class AdContentResponseDataAdapter extends ProtoAdapter {
    AdContentResponseDataAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, AdContentResponseData.class);
    }

    public final int encodedSize(Object o) {
      AdContentResponseData value = (AdContentResponseData)o;
      int size = 0;
      if(value.resId != null) size += STRING.encodedSizeWithTag(1, value.resId);
      if(value.adData != null) size += AdContentResponseDataAd.ADAPTER.encodedSizeWithTag(2, value.adData);
      // Repeated fields add the size of every element with its own tag, so an empty list adds 0
      // bytes; renderingStrategy [1, 2] adds a one-byte key and a one-byte value per element, 4
      // bytes in all.
      size += AdContentResponseDataContent.ADAPTER.asRepeated().encodedSizeWithTag(3, value.contentData);
      size += INT32.asRepeated().encodedSizeWithTag(4, value.renderingStrategy);
      if(value.contentPlatform != null) size += STRING.encodedSizeWithTag(5, value.contentPlatform);
      size += value.unknownFields().size();
      return size;
    }

    public final void encode(ProtoWriter writer, Object o) throws IOException {
      AdContentResponseData value = (AdContentResponseData)o;
      if(value.resId != null) STRING.encodeWithTag(writer, 1, value.resId);
      if(value.adData != null) AdContentResponseDataAd.ADAPTER.encodeWithTag(writer, 2, value.adData);
      // Elements are written in list order, each under its own tag, so decode() rebuilds both
      // lists in the same order.
      AdContentResponseDataContent.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.contentData);
      INT32.asRepeated().encodeWithTag(writer, 4, value.renderingStrategy);
      if(value.contentPlatform != null) STRING.encodeWithTag(writer, 5, value.contentPlatform);
      writer.writeBytes(value.unknownFields());
    }

    public final AdContentResponseData decode(ProtoReader reader) throws IOException {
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
          builder.resId(STRING.decode(reader));
          break;
        case 2:
          // A second tag 2 replaces the earlier ad block rather than merging with it; the scalar
          // tags behave the same way, with the last value winning.
          builder.adData((AdContentResponseDataAd)AdContentResponseDataAd.ADAPTER.decode(reader));
          break;
        case 3:
          // Each occurrence of a repeated tag appends one element to the builder's mutable list,
          // which the Builder constructor created, so no null check is needed.
          builder.contentData.add(AdContentResponseDataContent.ADAPTER.decode(reader));
          break;
        case 4:
          builder.renderingStrategy.add(INT32.decode(reader));
          break;
        case 5:
          builder.contentPlatform(STRING.decode(reader));
          break;
        default:
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
        }
      }
    }

    public final AdContentResponseData redact(Object o) {
      Builder builder = ((AdContentResponseData)o).newBuilder();
      // Redaction recurses: the nested ad block is redacted through its own adapter, and each
      // content entry is replaced in place inside the builder's copy of the list;
      // renderingStrategy holds plain integers and is kept as is.
      if(builder.adData != null) builder.adData = (AdContentResponseDataAd)AdContentResponseDataAd.ADAPTER.redact(builder.adData);
      Internal.redactElements(builder.contentData, AdContentResponseDataContent.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder {
    public String resId;

    public AdContentResponseDataAd adData;

    public List contentData;

    public List renderingStrategy;

    public String contentPlatform;

    /**
     * Lists start empty and mutable so decode() can add to them directly without any setter.
     */
    public Builder() {
      contentData = Internal.newMutableList();
      renderingStrategy = Internal.newMutableList();
    }

    public final Builder resId(String resId) {
      this.resId = resId;
      return this;
    }

    public final Builder adData(AdContentResponseDataAd adData) {
      this.adData = adData;
      return this;
    }

    public final Builder contentData(List contentData) {
      // Null elements are rejected here, but the list itself is stored by reference and only
      // copied when build() constructs the message, so changes made to it before build() still
      // show up.
      Internal.checkElementsNotNull(contentData);
      this.contentData = contentData;
      return this;
    }

    public final Builder renderingStrategy(List renderingStrategy) {
      Internal.checkElementsNotNull(renderingStrategy);
      this.renderingStrategy = renderingStrategy;
      return this;
    }

    public final Builder contentPlatform(String contentPlatform) {
      this.contentPlatform = contentPlatform;
      return this;
    }

    /**
     * No field is required, so there is no missing-field check; an empty builder yields a message
     * with null scalars and empty lists.
     */
    public final AdContentResponseData build() {
      return new AdContentResponseData(resId, adData, contentData, renderingStrategy, contentPlatform, super.buildUnknownFields());
    }
  }
}
