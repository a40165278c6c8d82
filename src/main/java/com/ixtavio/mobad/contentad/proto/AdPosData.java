/*
 * Immutable protobuf message holding a repeated list of Ad messages (tag 1), a required template
 * id string (tag 2) and a required int32 position type (tag 3), processed with the Wire runtime.
 * Values are gathered in the nested Builder, whose build() rejects a missing templateId or
 * posType. The private adapter decodes by feeding each field into that Builder, and encodes the
 * fields back in tag order. Unrecognised tags are kept as unknown fields, so a decode-then-encode
 * round trip preserves them; redaction redacts each Ad and drops them.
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
import java.util.List;

import okio.ByteString;
import shared.message.support.util.MessageHelper;

public final class AdPosData
  extends Message
{
  /**
   * Shared adapter used for decode, encode, sizing and redaction; the constructor hands it to the
   * Message superclass.
   */
  public static final ProtoAdapter ADAPTER = new AdPosDataAdapter();
  public static final Integer DEFAULT_POSTYPE = 0;
  public static final String DEFAULT_TEMPLATEID = "";
  private static final long serialVersionUID = 0L;
  @WireField(adapter="com.ixtavio.mobad.contentad.proto.Ad#ADAPTER", label=WireField.Label.REPEATED, tag=1)
  public final List ads;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#INT32", label=WireField.Label.REQUIRED, tag=3)
  public final Integer posType;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", label=WireField.Label.REQUIRED, tag=2)
  public final String templateId;
  
  public AdPosData(List ads, String templateId, Integer posType)
  {
    this(ads, templateId, posType, ByteString.EMPTY);
  }
  
  public AdPosData(List ads, String templateId, Integer posType, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    // The list is copied into an immutable one, so later changes to the caller's or a Builder's
    // list do not reach this message.
    this.ads = Internal.immutableCopyOf("ads", ads);
    this.templateId = templateId;
    this.posType = posType;
  }
  
  @Override
  public final boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof AdPosData)) {
      return false;
    }
    AdPosData data = (AdPosData)other;
    // templateId and posType are dereferenced without null checks because build() and decode never
    // produce a message with either one missing; ads is at worst an empty list.
    return (unknownFields().equals(data.unknownFields())) && (this.ads.equals(data.ads)) && (this.templateId.equals(data.templateId)) && (this.posType.equals(data.posType));
  }
  
  @Override
  public final int hashCode()
  {
    // The superclass field caches the hash and 0 means not yet computed, so a message whose hash
    // really comes out as 0 is recomputed on every call.
    int cached = this.hashCode;
    int result = cached;
    if (cached == 0)
    {
      cached = MessageHelper.hashUnknownFields(this, 37);
      result = MessageHelper.hashField(this.ads, cached, 37);
      result = MessageHelper.hashField(this.templateId, result, 37);
      result = this.posType.hashCode() + result;
      this.hashCode = result;
    }
    return result;
  }
  
  @Override
  public final Builder newBuilder()
  {
    Builder builder = new Builder();
    // The builder gets a mutable copy, so adding Ads to it leaves this message unchanged.
    builder.ads = Internal.copyOf("ads", this.ads);
    builder.templateId = this.templateId;
    builder.posType = this.posType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  @Override
  public final String toString()
  {
    StringBuilder builder = new StringBuilder();
    // An empty ads list is left out of the text, while both required fields are always printed.
    if (!this.ads.isEmpty())
    {
      builder.append(", ads=");
      builder.append(this.ads);
    }
    builder.append(", templateId=").append(this.templateId);
    builder.append(", posType=").append(this.posType);
    return MessageHelper.finishToString(builder, 0, 2, "AdPosData{", '}');
  }
  
  private static final class AdPosDataAdapter
    extends ProtoAdapter
  {
    AdPosDataAdapter()
    {
      super(FieldEncoding.LENGTH_DELIMITED, AdPosData.class);
    }
    
    @Override
    public final Object decode(ProtoReader reader)
      throws IOException
    {
      AdPosData.Builder builder = new AdPosData.Builder();
      long token = reader.beginMessage();
      for (;;)
      {
        // nextTag returns -1 once this message's bytes are used up, which ends the loop.
        int tag = reader.nextTag();
        if (tag == -1) {
          break;
        }
        switch (tag)
        {
        // Tags other than 1 to 3 are stored on the builder as unknown fields rather than
        // discarded, so encode can write them back.
        default: 
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          MessageHelper.readUnknownField(fieldEncoding, reader, builder, tag, fieldEncoding);
          break;
        case 1: 
          // Each tag-1 occurrence appends one decoded Ad, so two Ads on the wire give a
          // two-element list; tags 2 and 3 overwrite instead, so a repeated templateId keeps the
          // last value read.
          builder.ads.add(Ad.ADAPTER.decode(reader));
          break;
        case 2: 
          builder.templateId(ProtoAdapter.STRING.decode(reader));
          break;
        case 3: 
          builder.posType(ProtoAdapter.INT32.decode(reader));
        }
      }
      reader.endMessage(token);
      // build() throws when tag 2 or 3 never appeared, so input lacking a required field fails
      // here, after the whole message has been read.
      return builder.build();
    }
    
    @Override
    public final void encode(ProtoWriter writer, Object value)
      throws IOException
    {
      AdPosData data = (AdPosData)value;
      // Fields go out in tag order 1, 2, 3 with unknown fields last; an empty ads list writes
      // nothing for tag 1.
      Ad.ADAPTER.asRepeated().encodeWithTag(writer, 1, data.ads);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, data.templateId);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, data.posType);
      writer.writeBytes(data.unknownFields());
    }
    
    @Override
    public final int encodedSize(Object value)
    {
      AdPosData data = (AdPosData)value;
      int adsSize = Ad.ADAPTER.asRepeated().encodedSizeWithTag(1, data.ads);
      int templateIdSize = ProtoAdapter.STRING.encodedSizeWithTag(2, data.templateId);
      // Must equal the bytes encode writes, because the writer uses this count as the length
      // prefix when AdPosData is nested in another message.
      return MessageHelper.addUnknownFieldsSize(data, ProtoAdapter.INT32.encodedSizeWithTag(3, data.posType) + (templateIdSize + adsSize));
    }
    
    @Override
    public final Object redact(Object value)
    {
      AdPosData.Builder builder = ((AdPosData)value).newBuilder();
      // Each Ad is replaced by its redacted form, while templateId and posType are kept unchanged.
      Internal.redactElements(builder.ads, Ad.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
  
  public static final class Builder
    extends Message.Builder
  {
    public List ads = Internal.newMutableList();
    public Integer posType;
    public String templateId;
    
    /**
     * Rejects a list containing null, then keeps the caller's list itself rather than a copy, so
     * changes the caller makes to it before build() end up in the message.
     */
    public final Builder ads(List ads)
    {
      Internal.checkElementsNotNull(ads);
      this.ads = ads;
      return this;
    }
    
    @Override
    public final AdPosData build()
    {
      if ((this.templateId != null) && (this.posType != null)) {
        return new AdPosData(this.ads, this.templateId, this.posType, super.buildUnknownFields());
      }
      // This call throws and names each missing field.
      throw Internal.missingRequiredFields(this.templateId, "templateId", this.posType, "posType");
    }
    
    public final Builder posType(Integer posType)
    {
      this.posType = posType;
      return this;
    }
    
    public final Builder templateId(String templateId)
    {
      this.templateId = templateId;
      return this;
    }
  }
}
