/*
 * Immutable protobuf message with two optional string fields, origin (tag 1) and secret (tag 2),
 * read and written through the Wire runtime. The nested Builder collects values, and its build()
 * accepts any combination, including both null. The private adapter decodes into that Builder and
 * encodes only the fields that are set, followed by any unknown fields kept from decoding. equals,
 * hashCode and toString all treat null as absent.
 */
package com.ixtavio.mobad.contentad.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;
import shared.message.support.util.MessageHelper;

public final class InstantIds
  extends Message
{
  public static final ProtoAdapter ADAPTER = new InstantIdsAdapter();
  public static final String DEFAULT_ORIGIN = "";
  public static final String DEFAULT_SECRET = "";
  private static final long serialVersionUID = 0L;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=1)
  public final String origin;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=2)
  public final String secret;
  
  public InstantIds(String origin, String secret)
  {
    this(origin, secret, ByteString.EMPTY);
  }
  
  public InstantIds(String origin, String secret, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.origin = origin;
    this.secret = secret;
  }
  
  @Override
  public final boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof InstantIds)) {
      return false;
    }
    InstantIds ids = (InstantIds)other;
    // Internal.equals is null-safe, so two messages that both leave a field null compare equal on
    // it.
    return (unknownFields().equals(ids.unknownFields())) && (Internal.equals(this.origin, ids.origin)) && (Internal.equals(this.secret, ids.secret));
  }
  
  @Override
  public final int hashCode()
  {
    int result = this.hashCode;
    if (result == 0)
    {
      // Worked case: with both fields null and U returned by hashUnknownFields, the result is (U +
      // 0) * 37 + 0 = 37U; it is cached and recomputed only while it is 0.
      int hash = MessageHelper.hashUnknownFields(this, 37);
      hash = (hash + (origin != null ? origin.hashCode() : 0)) * 37;
      result = hash + (secret != null ? secret.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  @Override
  public final Builder newBuilder()
  {
    Builder builder = new Builder();
    builder.origin = this.origin;
    builder.secret = this.secret;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  @Override
  public final String toString()
  {
    StringBuilder builder = new StringBuilder();
    // Null fields are skipped, so a message with neither field set prints no field entries.
    if (this.origin != null)
    {
      builder.append(", origin=");
      builder.append(this.origin);
    }
    if (this.secret != null)
    {
      builder.append(", secret=");
      builder.append(this.secret);
    }
    return MessageHelper.finishToString(builder, 0, 2, "InstantIds{", '}');
  }
  
  private static final class InstantIdsAdapter
    extends ProtoAdapter
  {
    InstantIdsAdapter()
    {
      super(FieldEncoding.LENGTH_DELIMITED, InstantIds.class);
    }
    
    @Override
    public final Object decode(ProtoReader reader)
      throws IOException
    {
      InstantIds.Builder builder = new InstantIds.Builder();
      long token = reader.beginMessage();
      for (;;)
      {
        // -1 from nextTag marks the end of this message's bytes.
        int tag = reader.nextTag();
        if (tag == -1) {
          break;
        }
        switch (tag)
        {
        // Unmatched tags are kept as unknown fields on the builder, so re-encoding reproduces
        // them.
        default: 
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          MessageHelper.readUnknownField(fieldEncoding, reader, builder, tag, fieldEncoding);
          break;
        case 1: 
          builder.origin(STRING.decode(reader));
          break;
        case 2: 
          // A second tag-2 value replaces the first, and the same holds for tag 1.
          builder.secret(STRING.decode(reader));
        }
      }
      reader.endMessage(token);
      return builder.build();
    }
    
    @Override
    public final void encode(ProtoWriter writer, Object value)
      throws IOException
    {
      InstantIds ids = (InstantIds)value;
      // A null field writes no bytes, so a reader cannot tell it from a field never sent; an empty
      // string, by contrast, is still written with its tag.
      if (ids.origin != null) {
        STRING.encodeWithTag(writer, 1, ids.origin);
      }
      if (ids.secret != null) {
        STRING.encodeWithTag(writer, 2, ids.secret);
      }
      writer.writeBytes(ids.unknownFields());
    }
    
    @Override
    public final int encodedSize(Object value)
    {
      InstantIds ids = (InstantIds)value;
      int originSize = ids.origin != null ? STRING.encodedSizeWithTag(1, ids.origin) : 0;
      int secretSize = ids.secret != null ? STRING.encodedSizeWithTag(2, ids.secret) : 0;
      // Adds the same optional sizes that encode writes; with both fields null this is 0 before
      // unknown fields are counted, matching an encode that writes only the unknown bytes.
      return MessageHelper.addUnknownFieldsSize(ids, originSize + secretSize);
    }
    
    @Override
    public final Object redact(Object value)
    {
      // Neither string field is redacted; only the unknown fields are removed.
      InstantIds.Builder builder = ((InstantIds)value).newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
  
  public static final class Builder
    extends Message.Builder
  {
    public String origin;
    public String secret;
    
    @Override
    public final InstantIds build()
    {
      // No required-field check here, so every Builder state yields a message.
      return new InstantIds(this.origin, this.secret, super.buildUnknownFields());
    }
    
    public final Builder origin(String origin)
    {
      this.origin = origin;
      return this;
    }
    
    public final Builder secret(String secret)
    {
      this.secret = secret;
      return this;
    }
  }
}
