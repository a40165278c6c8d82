/*
 * Holds one request entry with an optional channel ID string, a required page count and an
 * optional content platform string, and converts it to and from protocol buffer bytes through the
 * Wire library. Instances are immutable; changes go through newBuilder(), which copies every field
 * and the unknown fields into a Builder whose build() creates a new message. The nested adapter
 * writes fields in tag order 1, 2, 3 followed by any unknown fields kept from decoding. Its decode
 * loop fills a Builder, so input without a page count fails in build().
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

public final class AdContentRequestDataContent extends Message {
  /**
   * Single shared adapter passed to the Message constructor and used for sizing, encoding,
   * decoding and redaction; it is the first static field, so it is set before any instance is
   * constructed.
   */
  public static final ProtoAdapter ADAPTER = new AdContentRequestDataContentAdapter();

  public static final String DEFAULT_CHANNELID = "";

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_PAGES = Integer.valueOf(0);

  public static final String DEFAULT_CONTENTPLATFORM = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String channelID;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer pages;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contentPlatform;

  public AdContentRequestDataContent(String channelID, Integer pages, String contentPlatform) {
    this(channelID, pages, contentPlatform, ByteString.EMPTY);
  }

  public AdContentRequestDataContent(String channelID, Integer pages, String contentPlatform, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.channelID = channelID;
    this.pages = pages;
    this.contentPlatform = contentPlatform;
  }

  public final boolean equals(Object other) {
    if(other == this) return true;
    if(!(other instanceof AdContentRequestDataContent)) return false;
    AdContentRequestDataContent o = (AdContentRequestDataContent)other;
    // pages is compared with equals directly, unlike the two optional fields, because build()
    // refuses a null page count.
    return unknownFields().equals(o.unknownFields()) && Internal.equals(channelID, o.channelID) && pages.equals(o.pages) && Internal.equals(contentPlatform, o.contentPlatform);
  }

  public final int hashCode() {
    // The hash is cached in the inherited hashCode field, and zero means not yet computed, so a
    // message whose hash works out to 0 recomputes it on every call.
    int result = hashCode;
    if(result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (channelID != null?channelID.hashCode():0);
      result = result * 37 + pages.hashCode();
      result = result * 37 + (contentPlatform != null?contentPlatform.hashCode():0);
      hashCode = result;
    }
    return result;
  }

  public final Builder newBuilder() {
    Builder builder = new Builder();
    builder.channelID = channelID;
    builder.pages = pages;
    builder.contentPlatform = contentPlatform;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public final String toString() {
    StringBuilder builder = new StringBuilder();
    if(channelID != null) builder.append(", channelID=").append(channelID);
    builder.append(", pages=").append(pages);
    if(contentPlatform != null) builder.append(", contentPlatform=").append(contentPlatform);
    // Each part starts with ", " and replace(0, 2, ...) swaps the first separator for the class
    // prefix, e.g. ", channelID=c1, pages=2" becomes "AdContentRequestDataContent{channelID=c1,
    // pages=2}"; pages is always appended, so the buffer is never empty here.
    return builder.replace(0, 2, "AdContentRequestDataContent{").append('}').toString();
  }

  private static final class AdContentRequestDataContentAdapter extends ProtoAdapter {
    AdContentRequestDataContentAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, AdContentRequestDataContent.class);
    }

    /**
     * Must count exactly the bytes encode() writes, since Wire relies on it for the length prefix
     * when this message is nested; null optional fields add nothing, and retained unknown fields
     * add their raw byte length.
     */
    public final int encodedSize(Object o) {
      AdContentRequestDataContent value = (AdContentRequestDataContent)o;
      int size = 0;
      if(value.channelID != null) size += STRING.encodedSizeWithTag(1, value.channelID);
      size += INT32.encodedSizeWithTag(2, value.pages);
      if(value.contentPlatform != null) size += STRING.encodedSizeWithTag(3, value.contentPlatform);
      size += value.unknownFields().size();
      return size;
    }

    public final void encode(ProtoWriter writer, Object o) throws IOException {
      AdContentRequestDataContent value = (AdContentRequestDataContent)o;
      if(value.channelID != null) STRING.encodeWithTag(writer, 1, value.channelID);
      INT32.encodeWithTag(writer, 2, value.pages);
      if(value.contentPlatform != null) STRING.encodeWithTag(writer, 3, value.contentPlatform);
      // Unknown fields go last as raw bytes, so a decode then encode round trip keeps them but
      // places them after the known tags.
      writer.writeBytes(value.unknownFields());
    }

    public final AdContentRequestDataContent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();

      while(true) {
        // nextTag() returns -1 at the end of this message's bytes, and endMessage(token) then
        // closes the scope opened by beginMessage() before the builder is built.
        int tag = reader.nextTag();
        if(tag == -1) {
          reader.endMessage(token);
          return builder.build();
        }

        // A repeated known tag simply overwrites the builder field, so the last value wins, e.g.
        // tag 2 read as 1 and then 5 yields pages 5.
        switch(tag) {
        case 1:
          builder.channelID(STRING.decode(reader));
          break;
        case 2:
          builder.pages(INT32.decode(reader));
          break;
        case 3:
          builder.contentPlatform(STRING.decode(reader));
          break;
        default:
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          // Any other tag is read raw according to its wire type and kept as an unknown field, so
          // fields this class does not know survive re-encoding.
          builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
        }
      }
    }

    public final AdContentRequestDataContent redact(Object o) {
      Builder builder = ((AdContentRequestDataContent)o).newBuilder();
      // No field here is marked for redaction, so redacting only drops the unknown fields and
      // keeps all three values.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder {
    public String channelID;

    public String contentPlatform;

    public Integer pages;

    public final Builder channelID(String channelID) {
      this.channelID = channelID;
      return this;
    }

    public final Builder pages(Integer pages) {
      this.pages = pages;
      return this;
    }

    public final Builder contentPlatform(String contentPlatform) {
      this.contentPlatform = contentPlatform;
      return this;
    }

    public final AdContentRequestDataContent build() {
      // pages is the only required field; a builder without it, including one filled by decode()
      // from input lacking tag 2, throws instead of building.
      if(pages == null) {
        throw Internal.missingRequiredFields(pages, "pages");
      } else {
        return new AdContentRequestDataContent(channelID, pages, contentPlatform, super.buildUnknownFields());
      }
    }
  }
}
