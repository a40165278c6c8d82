/*
 * Immutable top-level protobuf request carrying a required protocol version string (tag 1), a
 * required AdContentRequestHeader (tag 2) and a required AdContentRequestData (tag 3), processed
 * with the Wire runtime. Callers fill the nested Builder, whose build() fails unless all three are
 * set. The private adapter decodes and encodes each nested message through that type's own
 * ADAPTER, writing them in tag order after the version string. Redaction passes header and data
 * through their adapters' redact, so what gets hidden is decided by those message types.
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

public final class Request
  extends Message
{
  public static final ProtoAdapter ADAPTER = new RequestAdapter();
  public static final String DEFAULT_PROTOCOLVERSION = "";
  private static final long serialVersionUID = 0L;
  @WireField(adapter="com.ixtavio.mobad.contentad.proto.AdContentRequestData#ADAPTER", label=WireField.Label.REQUIRED, tag=3)
  public final AdContentRequestData data;
  @WireField(adapter="com.ixtavio.mobad.contentad.proto.AdContentRequestHeader#ADAPTER", label=WireField.Label.REQUIRED, tag=2)
  public final AdContentRequestHeader header;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", label=WireField.Label.REQUIRED, tag=1)
  public final String protocolVersion;
  
  public Request(String protocolVersion, AdContentRequestHeader header, AdContentRequestData data)
  {
    this(protocolVersion, header, data, ByteString.EMPTY);
  }
  
  public Request(String protocolVersion, AdContentRequestHeader header, AdContentRequestData data, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.protocolVersion = protocolVersion;
    this.header = header;
    this.data = data;
  }
  
  @Override
  public final boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof Request)) {
      return false;
    }
    Request request = (Request)other;
    // All three fields are dereferenced directly, relying on build() and decode never leaving them
    // null; header and data equality comes from their own equals.
    return (unknownFields().equals(request.unknownFields())) && (this.protocolVersion.equals(request.protocolVersion)) && (this.header.equals(request.header)) && (this.data.equals(request.data));
  }
  
  @Override
  public final int hashCode()
  {
    int result = this.hashCode;
    if (result == 0)
    {
      int hash = MessageHelper.hashUnknownFields(this, 37);
      // Combines the unknown-field hash, the version, the header and the data with a factor of 37
      // between steps; the result is cached in the inherited field and recomputed only while it is
      // 0.
      hash = (MessageHelper.hashField(this.protocolVersion, hash, 37) + this.header.hashCode()) * 37;
      result = this.data.hashCode() + hash;
      this.hashCode = result;
    }
    return result;
  }
  
  @Override
  public final Builder newBuilder()
  {
    Builder builder = new Builder();
    builder.protocolVersion = this.protocolVersion;
    // header and data are handed over by reference, not copied.
    builder.header = this.header;
    builder.data = this.data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  @Override
  public final String toString()
  {
    StringBuilder builder = new StringBuilder(", protocolVersion=");
    builder.append(this.protocolVersion);
    // Nested messages appear through their own toString.
    builder.append(", header=").append(this.header);
    builder.append(", data=").append(this.data);
    return MessageHelper.finishToString(builder, 0, 2, "Request{", '}');
  }
  
  private static final class RequestAdapter
    extends ProtoAdapter
  {
    RequestAdapter()
    {
      super(FieldEncoding.LENGTH_DELIMITED, Request.class);
    }
    
    @Override
    public final Object decode(ProtoReader reader)
      throws IOException
    {
      Request.Builder builder = new Request.Builder();
      long token = reader.beginMessage();
      for (;;)
      {
        int tag = reader.nextTag();
        if (tag == -1) {
          break;
        }
        switch (tag)
        {
        default: 
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          MessageHelper.readUnknownField(fieldEncoding, reader, builder, tag, fieldEncoding);
          break;
        case 1: 
          builder.protocolVersion(ProtoAdapter.STRING.decode(reader));
          break;
        case 2: 
          // Each nested message is read by its own adapter from a length-delimited span; if tag 2
          // appears twice, the later header replaces the earlier one rather than being merged with
          // it.
          builder.header(AdContentRequestHeader.ADAPTER.decode(reader));
          break;
        case 3: 
          builder.data((AdContentRequestData)AdContentRequestData.ADAPTER.decode(reader));
        }
      }
      reader.endMessage(token);
      // build() throws if any of tags 1 to 3 was absent, so a partial request fails here.
      return builder.build();
    }
    
    @Override
    public final void encode(ProtoWriter writer, Object value)
      throws IOException
    {
      Request request = (Request)value;
      // Writing follows tag order; each nested message gets a length prefix taken from its
      // adapter's encodedSize.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, request.protocolVersion);
      AdContentRequestHeader.ADAPTER.encodeWithTag(writer, 2, request.header);
      AdContentRequestData.ADAPTER.encodeWithTag(writer, 3, request.data);
      writer.writeBytes(request.unknownFields());
    }
    
    @Override
    public final int encodedSize(Object value)
    {
      Request request = (Request)value;
      int protocolVersionSize = ProtoAdapter.STRING.encodedSizeWithTag(1, request.protocolVersion);
      int headerSize = AdContentRequestHeader.ADAPTER.encodedSizeWithTag(2, request.header);
      // Sums the three field sizes, each including its tag and, for nested messages, its length
      // prefix, plus the unknown fields; the total must match encode byte for byte.
      return MessageHelper.addUnknownFieldsSize(request, AdContentRequestData.ADAPTER.encodedSizeWithTag(3, request.data) + (headerSize + protocolVersionSize));
    }
    
    @Override
    public final Object redact(Object value)
    {
      Request.Builder builder = ((Request)value).newBuilder();
      // Each redaction must return a non-null message, otherwise the build() below throws for the
      // missing field.
      builder.header = AdContentRequestHeader.ADAPTER.redact(builder.header);
      builder.data = ((AdContentRequestData)AdContentRequestData.ADAPTER.redact(builder.data));
      // Unknown fields are dropped, so nothing outside the known schema survives redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
  
  public static final class Builder
    extends Message.Builder
  {
    public AdContentRequestData data;
    public AdContentRequestHeader header;
    public String protocolVersion;
    
    @Override
    public final Request build()
    {
      if ((this.protocolVersion != null) && (this.header != null) && (this.data != null)) {
        return new Request(this.protocolVersion, this.header, this.data, super.buildUnknownFields());
      }
      // This call throws and lists every missing field at once.
      throw Internal.missingRequiredFields(this.protocolVersion, "protocolVersion", this.header, "header", this.data, "data");
    }
    
    /**
     * Setters only store the reference and return the builder for chaining; nothing is checked
     * until build().
     */
    public final Builder data(AdContentRequestData data)
    {
      this.data = data;
      return this;
    }
    
    public final Builder header(AdContentRequestHeader header)
    {
      this.header = header;
      return this;
    }
    
    public final Builder protocolVersion(String protocolVersion)
    {
      this.protocolVersion = protocolVersion;
      return this;
    }
  }
}
