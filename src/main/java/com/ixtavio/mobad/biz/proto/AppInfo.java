/*
 * Models an immutable Wire protobuf message with three optional string fields under tags 1 to 3,
 * plus the raw bytes of any fields it does not recognize. Instances come from the constructors or
 * the nested Builder, and newBuilder copies one back into an editable Builder. The private adapter
 * in ADAPTER is passed to the superclass. When decoding, it reads wire bytes into a Builder and
 * then builds the message. When encoding, it writes the non-null fields and then the preserved
 * unknown bytes. equals and the cached hashCode both cover those unknown bytes, so the two stay
 * consistent.
 */
package com.ixtavio.mobad.biz.proto;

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

public final class AppInfo extends Message {
   /**
    * The constructors never apply these defaults, so a field absent from the input stays null
    * rather than taking this value.
    */
   public static final String DEFAULT_APPID = "";
   public static final String DEFAULT_PKGNAME = "";
   public static final String DEFAULT_VERNAME = "";
   public static final ProtoAdapter ADAPTER = new ProtoAdapter_AppInfo();
   private static final long serialVersionUID = 0L;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
   public final String appId;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
   public final String pkgName;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
   public final String verName;

   /**
    * A null argument means the field is absent, so encode skips it.
    */
   public AppInfo(String appId, String pkgName, String verName) {
      this(appId, pkgName, verName, ByteString.EMPTY);
   }

   public AppInfo(String appId, String pkgName, String verName, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.appId = appId;
      this.pkgName = pkgName;
      this.verName = verName;
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof AppInfo)) {
         return false;
      } else {
         AppInfo that = (AppInfo)other;
         // Unknown bytes take part in the comparison, so two messages with equal strings but
         // different preserved unknown fields are not equal.
         return this.unknownFields().equals(that.unknownFields()) && Internal.equals(this.appId, that.appId) && Internal.equals(this.pkgName, that.pkgName) && Internal.equals(this.verName, that.verName);
      }
   }

   @Override
   public final int hashCode() {
      // The hash is cached in the inherited field, and 0 means it has not been computed yet. A
      // message whose real hash happens to be 0 recomputes it on every call.
      int result = this.hashCode;
      String value;
      int fieldHash;
      int hash;
      if(result == 0) {
         result = MessageHelper.hashUnknownFields(this, 37);
         value = this.appId;
         if(value != null) {
            fieldHash = value.hashCode();
         } else {
            fieldHash = 0;
         }

         // Each step adds one field's hash and multiplies by 37, with null contributing 0. For
         // example, from a starting value r with appId "a" (hash 97), the running value becomes (r
         // + 97) * 37.
         hash = (result + fieldHash) * 37;
         value = this.pkgName;
         if(value != null) {
            fieldHash = value.hashCode();
         } else {
            fieldHash = 0;
         }

         hash = (hash + fieldHash) * 37;
         value = this.verName;
         if(value != null) {
            fieldHash = value.hashCode();
         } else {
            fieldHash = 0;
         }

         result = hash + fieldHash;
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public final Builder newBuilder() {
      Builder builder = new Builder();
      builder.appId = this.appId;
      builder.pkgName = this.pkgName;
      builder.verName = this.verName;
      // Copying the unknown bytes means build() on an unchanged builder yields an equal message.
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.appId != null) {
         builder.append(", appId=");
         builder.append(this.appId);
      }

      if(this.pkgName != null) {
         builder.append(", pkgName=");
         builder.append(this.pkgName);
      }

      if(this.verName != null) {
         builder.append(", verName=");
         builder.append(this.verName);
      }

      // Each present field was appended with a leading comma separator, and null fields are left
      // out entirely. The helper joins these parts with the class prefix and closing brace.
      return MessageHelper.finishToString(builder, 0, 2, "AppInfo{", '}');
   }

   public static final class Builder extends Message.Builder {
      public String appId;
      public String pkgName;
      public String verName;

      public final Builder appId(String appId) {
         this.appId = appId;
         return this;
      }

      @Override
      public final AppInfo build() {
         return new AppInfo(this.appId, this.pkgName, this.verName, super.buildUnknownFields());
      }

      public final Builder pkgName(String pkgName) {
         this.pkgName = pkgName;
         return this;
      }

      public final Builder verName(String verName) {
         this.verName = verName;
         return this;
      }
   }

   private static final class ProtoAdapter_AppInfo extends ProtoAdapter {
      ProtoAdapter_AppInfo() {
         super(FieldEncoding.LENGTH_DELIMITED, AppInfo.class);
      }

      @Override
      public final Object decode(ProtoReader reader) throws IOException {
         Builder builder = new Builder();
         // The token marks this message's extent. endMessage must receive it once nextTag returns
         // -1, the end-of-message signal.
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            // A repeated tag overwrites the earlier value, so the last occurrence on the wire
            // wins. Any tag other than 1 to 3 is stored as an unknown field instead of being
            // dropped.
            if(tag != 1) {
               if(tag != 2) {
                  if(tag != 3) {
                     FieldEncoding encoding = reader.peekFieldEncoding();
                     MessageHelper.readUnknownField(encoding, reader, builder, tag, encoding);
                  } else {
                     builder.verName(ProtoAdapter.STRING.decode(reader));
                  }
               } else {
                  builder.pkgName(ProtoAdapter.STRING.decode(reader));
               }
            } else {
               builder.appId(ProtoAdapter.STRING.decode(reader));
            }
         }
      }

      @Override
      public final void encode(ProtoWriter writer, Object value) throws IOException {
         AppInfo info = (AppInfo)value;
         if(info.appId != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, info.appId);
         }

         if(info.pkgName != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 2, info.pkgName);
         }

         if(info.verName != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 3, info.verName);
         }

         // Unknown bytes are written after the known fields, so a decode-then-encode round trip
         // keeps them.
         writer.writeBytes(info.unknownFields());
      }

      @Override
      public final int encodedSize(Object value) {
         AppInfo info = (AppInfo)value;
         int size;
         if(info.appId != null) {
            size = ProtoAdapter.STRING.encodedSizeWithTag(1, info.appId);
         } else {
            size = 0;
         }

         int running = size;
         if(info.pkgName != null) {
            running = size + ProtoAdapter.STRING.encodedSizeWithTag(2, info.pkgName);
         }

         size = running;
         if(info.verName != null) {
            size = running + ProtoAdapter.STRING.encodedSizeWithTag(3, info.verName);
         }

         return MessageHelper.addUnknownFieldsSize(info, size);
      }

      @Override
      public final Object redact(Object value) {
         AppInfo info = (AppInfo)value;
         // None of the three strings is marked for redaction, so only the unknown fields are
         // stripped and the known values stay.
         Builder builder = info.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
