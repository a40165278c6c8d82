/*
 * Immutable protobuf message with a required url string (tag 1), an optional md5 string (tag 2)
 * and an optional int64 size (tag 3), handled by the Wire runtime. The nested Builder's build()
 * refuses a null url. The private adapter decodes into that Builder; it writes url
 * unconditionally, the other two fields only when non-null, and then any retained unknown fields.
 * DEFAULT_MD5 and DEFAULT_SIZE are not applied in this class, so an absent md5 or size stays null.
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

public final class Mat
  extends Message
{
  public static final ProtoAdapter ADAPTER = new MatAdapter();
  public static final String DEFAULT_MD5 = "";
  public static final Long DEFAULT_SIZE = 0L;
  public static final String DEFAULT_URL = "";
  private static final long serialVersionUID = 0L;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=2)
  public final String md5;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#INT64", tag=3)
  public final Long size;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", label=WireField.Label.REQUIRED, tag=1)
  public final String url;
  
  public Mat(String url, String md5, Long size)
  {
    this(url, md5, size, ByteString.EMPTY);
  }
  
  public Mat(String url, String md5, Long size, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.url = url;
    this.md5 = md5;
    this.size = size;
  }
  
  @Override
  public final boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof Mat)) {
      return false;
    }
    Mat mat = (Mat)other;
    // url is compared directly because build() never lets it be null, while md5 and size go
    // through the null-safe Internal.equals.
    return (unknownFields().equals(mat.unknownFields())) && (this.url.equals(mat.url)) && (Internal.equals(this.md5, mat.md5)) && (Internal.equals(this.size, mat.size));
  }
  
  @Override
  public final int hashCode()
  {
    int result = this.hashCode;
    if (result == 0)
    {
      int hash = MessageHelper.hashUnknownFields(this, 37);
      // url goes through hashField, then md5 and size are folded in by hand with 0 standing for
      // null and a factor of 37 between steps.
      hash = MessageHelper.hashField(this.url, hash, 37);
      hash = (hash + (md5 != null ? md5.hashCode() : 0)) * 37;
      result = hash + (size != null ? size.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  @Override
  public final Builder newBuilder()
  {
    Builder builder = new Builder();
    builder.url = this.url;
    builder.md5 = this.md5;
    builder.size = this.size;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  @Override
  public final String toString()
  {
    // The text starts with the url separator because url is always present; md5 and size are
    // appended only when set.
    StringBuilder builder = new StringBuilder(", url=");
    builder.append(this.url);
    if (this.md5 != null)
    {
      builder.append(", md5=");
      builder.append(this.md5);
    }
    if (this.size != null)
    {
      builder.append(", size=");
      builder.append(this.size);
    }
    return MessageHelper.finishToString(builder, 0, 2, "Mat{", '}');
  }
  
  private static final class MatAdapter
    extends ProtoAdapter
  {
    MatAdapter()
    {
      super(FieldEncoding.LENGTH_DELIMITED, Mat.class);
    }
    
    @Override
    public final Object decode(ProtoReader reader)
      throws IOException
    {
      Mat.Builder builder = new Mat.Builder();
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
          // Setters overwrite, so if a tag appears twice the later value wins.
          builder.url(STRING.decode(reader));
          break;
        case 2: 
          builder.md5(STRING.decode(reader));
          break;
        case 3: 
          // INT64 is written as a plain varint, so a negative size takes ten bytes on the wire.
          builder.size(INT64.decode(reader));
        }
      }
      reader.endMessage(token);
      // A message missing tag 1 makes build() throw after the whole message has been consumed.
      return builder.build();
    }
    
    @Override
    public final void encode(ProtoWriter writer, Object value)
      throws IOException
    {
      Mat mat = (Mat)value;
      // url is written without a null check, relying on build() having required it.
      STRING.encodeWithTag(writer, 1, mat.url);
      if (mat.md5 != null) {
        STRING.encodeWithTag(writer, 2, mat.md5);
      }
      if (mat.size != null) {
        INT64.encodeWithTag(writer, 3, mat.size);
      }
      writer.writeBytes(mat.unknownFields());
    }
    
    @Override
    public final int encodedSize(Object value)
    {
      Mat mat = (Mat)value;
      int urlSize = STRING.encodedSizeWithTag(1, mat.url);
      // The local size is the running byte total and has nothing to do with mat.size; it must end
      // equal to what encode writes, since the writer uses it as the length prefix when Mat is
      // nested.
      int size = urlSize + (mat.md5 != null ? STRING.encodedSizeWithTag(2, mat.md5) : 0);
      return MessageHelper.addUnknownFieldsSize(mat, size + (mat.size != null ? INT64.encodedSizeWithTag(3, mat.size) : 0));
    }
    
    @Override
    public final Object redact(Object value)
    {
      // No field is redacted; only the unknown fields are dropped.
      Mat.Builder builder = ((Mat)value).newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
  
  public static final class Builder
    extends Message.Builder
  {
    public String md5;
    public Long size;
    public String url;
    
    @Override
    public final Mat build()
    {
      // A null url makes build() throw through missingRequiredFields.
      if (this.url == null) {
        throw Internal.missingRequiredFields(this.url, "url");
      }
      return new Mat(this.url, this.md5, this.size, super.buildUnknownFields());
    }
    
    public final Builder md5(String md5)
    {
      this.md5 = md5;
      return this;
    }
    
    public final Builder size(Long size)
    {
      this.size = size;
      return this;
    }
    
    public final Builder url(String url)
    {
      this.url = url;
      return this;
    }
  }
}
