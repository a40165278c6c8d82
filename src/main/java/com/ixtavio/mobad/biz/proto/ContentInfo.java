/*
 * Models an immutable Wire protobuf message describing a piece of content. It holds an enum type,
 * four strings, a repeated string list, one int64 and four int32 values under tags 1 to 11, plus
 * the raw bytes of unrecognized fields. Messages are built through the nested Builder or the
 * constructors, and newBuilder copies one back into an editable Builder. The private adapter
 * decodes bytes into a Builder and builds the result, and it encodes non-null fields in tag order
 * followed by the preserved unknown bytes. encodedSize mirrors encode so that length prefixes of
 * nested messages stay correct.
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
import java.util.List;

import okio.ByteString;
import shared.message.support.util.MessageHelper;

public final class ContentInfo extends Message {
   /**
    * The constructors and decode never apply these defaults: a scalar field missing from the input
    * stays null.
    */
   public static final String DEFAULT_FROM = "";
   public static final ProtoAdapter ADAPTER = new ProtoAdapter_ContentInfo();
   public static final ContentType DEFAULT_TYPE = ContentType.TEXT;
   public static final String DEFAULT_SUMMARY = "";
   public static final String DEFAULT_TITLE = "";
   public static final Long DEFAULT_PUBLISHTIME = Long.valueOf(0L);
   private static final long serialVersionUID = 0L;
   public static final Integer DEFAULT_COMMENTAMOUNT = Integer.valueOf(0);
   public static final String DEFAULT_TARGETURL = "";
   /**
    * The defaults are chained, so DEFAULT_CLICKAMOUNT, DEFAULT_PLAYAMOUNT and DEFAULT_DURATION all
    * refer to the same Integer 0 instance as DEFAULT_COMMENTAMOUNT.
    */
   public static final Integer DEFAULT_CLICKAMOUNT = DEFAULT_COMMENTAMOUNT;
   public static final Integer DEFAULT_PLAYAMOUNT = DEFAULT_CLICKAMOUNT;
   public static final Integer DEFAULT_DURATION = DEFAULT_PLAYAMOUNT;
   /**
    * The enum is read and written through ContentType's own adapter rather than a built-in scalar
    * adapter.
    */
   @WireField(adapter = "com.ixtavio.mobad.biz.proto.ContentType#ADAPTER", tag = 1)
   public final ContentType type;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
   public final String summary;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
   public final String title;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
   public final String from;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
   public final String targetUrl;
   /**
    * Each element is encoded as its own tag-6 entry in list order, and an empty list writes
    * nothing.
    */
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 6)
   public final List category;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 7)
   public final Long publishTime;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 8)
   public final Integer commentAmount;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 9)
   public final Integer clickAmount;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 10)
   public final Integer playAmount;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 11)
   public final Integer duration;

   /**
    * Passing null for a scalar argument marks that field absent, and encode then skips it.
    */
   public ContentInfo(ContentType type, String summary, String title, String from, String targetUrl, List category, Long publishTime, Integer commentAmount, Integer clickAmount, Integer playAmount, Integer duration) {
      this(type, summary, title, from, targetUrl, category, publishTime, commentAmount, clickAmount, playAmount, duration, ByteString.EMPTY);
   }

   public ContentInfo(ContentType type, String summary, String title, String from, String targetUrl, List category, Long publishTime, Integer commentAmount, Integer clickAmount, Integer playAmount, Integer duration, ByteString unknownFields) {
      // Handing ADAPTER to the superclass ties serialization of this instance to the private
      // adapter below.
      super(ADAPTER, unknownFields);
      this.type = type;
      this.summary = summary;
      this.title = title;
      this.from = from;
      this.targetUrl = targetUrl;
      // An immutable copy is stored, so later changes to the caller's or the builder's list do not
      // reach this message.
      this.category = Internal.immutableCopyOf("category", category);
      this.publishTime = publishTime;
      this.commentAmount = commentAmount;
      this.clickAmount = clickAmount;
      this.playAmount = playAmount;
      this.duration = duration;
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof ContentInfo)) {
         return false;
      } else {
         ContentInfo that = (ContentInfo)other;
         // Unknown bytes and list contents both count. The lists compare element by element in
         // order, so the same categories in a different order are unequal.
         return this.unknownFields().equals(that.unknownFields()) && Internal.equals(this.type, that.type) && Internal.equals(this.summary, that.summary) && Internal.equals(this.title, that.title) && Internal.equals(this.from, that.from) && Internal.equals(this.targetUrl, that.targetUrl) && this.category.equals(that.category) && Internal.equals(this.publishTime, that.publishTime) && Internal.equals(this.commentAmount, that.commentAmount) && Internal.equals(this.clickAmount, that.clickAmount) && Internal.equals(this.playAmount, that.playAmount) && Internal.equals(this.duration, that.duration);
      }
   }

   @Override
   public final int hashCode() {
      // The result is cached in the inherited field, with 0 meaning not yet computed. A message
      // whose real hash is 0 therefore recomputes it on every call.
      int result = this.hashCode;
      String text;
      int fieldHash;
      int hash;
      int mixed;
      if(result == 0) {
         result = MessageHelper.hashUnknownFields(this, 37);
         ContentType contentType = this.type;
         if(contentType != null) {
            fieldHash = contentType.hashCode();
         } else {
            fieldHash = 0;
         }

         hash = (result + fieldHash) * 37;
         text = this.summary;
         if(text != null) {
            fieldHash = text.hashCode();
         } else {
            fieldHash = 0;
         }

         mixed = (hash + fieldHash) * 37;
         text = this.title;
         if(text != null) {
            fieldHash = text.hashCode();
         } else {
            fieldHash = 0;
         }

         hash = (mixed + fieldHash) * 37;
         text = this.from;
         if(text != null) {
            fieldHash = text.hashCode();
         } else {
            fieldHash = 0;
         }

         mixed = (hash + fieldHash) * 37;
         text = this.targetUrl;
         if(text != null) {
            fieldHash = text.hashCode();
         } else {
            fieldHash = 0;
         }

         // The category list is folded in by the helper, which takes the running value so far and
         // the multiplier 37. This keeps the list in its field position between targetUrl and
         // publishTime.
         hash = MessageHelper.hashField(this.category, (mixed + fieldHash) * 37, 37);
         Long time = this.publishTime;
         if(time != null) {
            fieldHash = time.hashCode();
         } else {
            fieldHash = 0;
         }

         // As an example step, with running value h and publishTime 5L (whose Long hash is 5),
         // this gives (h + 5) * 37. A null publishTime adds 0 instead.
         mixed = (hash + fieldHash) * 37;
         Integer amount = this.commentAmount;
         if(amount != null) {
            fieldHash = amount.hashCode();
         } else {
            fieldHash = 0;
         }

         hash = (mixed + fieldHash) * 37;
         amount = this.clickAmount;
         if(amount != null) {
            fieldHash = amount.hashCode();
         } else {
            fieldHash = 0;
         }

         mixed = (hash + fieldHash) * 37;
         amount = this.playAmount;
         if(amount != null) {
            fieldHash = amount.hashCode();
         } else {
            fieldHash = 0;
         }

         hash = (mixed + fieldHash) * 37;
         amount = this.duration;
         if(amount != null) {
            fieldHash = amount.hashCode();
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
      builder.type = this.type;
      builder.summary = this.summary;
      builder.title = this.title;
      builder.from = this.from;
      builder.targetUrl = this.targetUrl;
      // The list is copied into a fresh mutable list, because the message's own list is immutable
      // while the builder's list may be appended to.
      builder.category = Internal.copyOf("category", this.category);
      builder.publishTime = this.publishTime;
      builder.commentAmount = this.commentAmount;
      builder.clickAmount = this.clickAmount;
      builder.playAmount = this.playAmount;
      builder.duration = this.duration;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.type != null) {
         builder.append(", type=");
         builder.append(this.type);
      }

      if(this.summary != null) {
         builder.append(", summary=");
         builder.append(this.summary);
      }

      if(this.title != null) {
         builder.append(", title=");
         builder.append(this.title);
      }

      if(this.from != null) {
         builder.append(", from=");
         builder.append(this.from);
      }

      if(this.targetUrl != null) {
         builder.append(", targetUrl=");
         builder.append(this.targetUrl);
      }

      // An empty category list is left out of the text, just as null scalar fields are.
      if(!this.category.isEmpty()) {
         builder.append(", category=");
         builder.append(this.category);
      }

      if(this.publishTime != null) {
         builder.append(", publishTime=");
         builder.append(this.publishTime);
      }

      if(this.commentAmount != null) {
         builder.append(", commentAmount=");
         builder.append(this.commentAmount);
      }

      if(this.clickAmount != null) {
         builder.append(", clickAmount=");
         builder.append(this.clickAmount);
      }

      if(this.playAmount != null) {
         builder.append(", playAmount=");
         builder.append(this.playAmount);
      }

      if(this.duration != null) {
         builder.append(", duration=");
         builder.append(this.duration);
      }

      // The helper joins the comma-prefixed parts appended above with the class prefix and closing
      // brace.
      return MessageHelper.finishToString(builder, 0, 2, "ContentInfo{", '}');
   }

   public static final class Builder extends Message.Builder {
      public Integer clickAmount;
      public Integer commentAmount;
      public Integer duration;
      public String from;
      public Integer playAmount;
      public Long publishTime;
      public String summary;
      public String targetUrl;
      public String title;
      public ContentType type;
      public List category;

      /**
       * The builder starts with an empty mutable list, so decode can append each tag-6 entry
       * directly without a setter call.
       */
      public Builder() {
         this.category = Internal.newMutableList();
      }

      @Override
      public final ContentInfo build() {
         // build() copies the current list and bundles any unknown fields added to this builder.
         // Calling it again after further edits gives a separate message.
         return new ContentInfo(this.type, this.summary, this.title, this.from, this.targetUrl, this.category, this.publishTime, this.commentAmount, this.clickAmount, this.playAmount, this.duration, super.buildUnknownFields());
      }

      /**
       * The setter rejects a list containing null elements, then keeps the caller's list by
       * reference. Because build() is what copies it, edits made to that list before build() still
       * show in the result.
       */
      public final Builder category(List category) {
         Internal.checkElementsNotNull(category);
         this.category = category;
         return this;
      }

      public final Builder clickAmount(Integer clickAmount) {
         this.clickAmount = clickAmount;
         return this;
      }

      public final Builder commentAmount(Integer commentAmount) {
         this.commentAmount = commentAmount;
         return this;
      }

      public final Builder duration(Integer duration) {
         this.duration = duration;
         return this;
      }

      public final Builder from(String from) {
         this.from = from;
         return this;
      }

      public final Builder playAmount(Integer playAmount) {
         this.playAmount = playAmount;
         return this;
      }

      public final Builder publishTime(Long publishTime) {
         this.publishTime = publishTime;
         return this;
      }

      public final Builder summary(String summary) {
         this.summary = summary;
         return this;
      }

      public final Builder targetUrl(String targetUrl) {
         this.targetUrl = targetUrl;
         return this;
      }

      public final Builder title(String title) {
         this.title = title;
         return this;
      }

      public final Builder type(ContentType type) {
         this.type = type;
         return this;
      }
   }

   private static final class ProtoAdapter_ContentInfo extends ProtoAdapter {
      ProtoAdapter_ContentInfo() {
         super(FieldEncoding.LENGTH_DELIMITED, ContentInfo.class);
      }

      @Override
      public final Object decode(ProtoReader reader) throws IOException {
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
               // If the number read is not a known ContentType, type keeps its previous builder
               // value, which is null if unset. The raw number is then written back out with the
               // other unknown bytes on encode.
               try {
                  builder.type(ContentType.ADAPTER.decode(reader));
               } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  // keep enum values this version does not know as unknown varint fields
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
               }
               break;
            case 2:
               // For every scalar tag, a later occurrence overwrites the earlier value, so the
               // last one on the wire wins.
               builder.summary(ProtoAdapter.STRING.decode(reader));
               break;
            case 3:
               builder.title(ProtoAdapter.STRING.decode(reader));
               break;
            case 4:
               builder.from(ProtoAdapter.STRING.decode(reader));
               break;
            case 5:
               builder.targetUrl(ProtoAdapter.STRING.decode(reader));
               break;
            case 6:
               // Each tag-6 occurrence appends one element, so entries accumulate in wire order
               // instead of overwriting as the scalar cases do.
               builder.category.add(ProtoAdapter.STRING.decode(reader));
               break;
            case 7:
               builder.publishTime(ProtoAdapter.INT64.decode(reader));
               break;
            case 8:
               builder.commentAmount(ProtoAdapter.INT32.decode(reader));
               break;
            case 9:
               builder.clickAmount(ProtoAdapter.INT32.decode(reader));
               break;
            case 10:
               builder.playAmount(ProtoAdapter.INT32.decode(reader));
               break;
            case 11:
               builder.duration(ProtoAdapter.INT32.decode(reader));
               break;
            default:
               // Any other tag is read in its own wire encoding and saved on the builder, so it
               // survives a decode-then-encode round trip.
               FieldEncoding encoding = reader.peekFieldEncoding();
               MessageHelper.readUnknownField(encoding, reader, builder, tag, encoding);
            }
         }
      }

      @Override
      public final void encode(ProtoWriter writer, Object value) throws IOException {
         ContentInfo info = (ContentInfo)value;
         if(info.type != null) {
            // The enum goes through ContentType's adapter under tag 1, and a null type writes
            // nothing.
            ContentType.ADAPTER.encodeWithTag(writer, 1, info.type);
         }

         if(info.summary != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 2, info.summary);
         }

         if(info.title != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 3, info.title);
         }

         if(info.from != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 4, info.from);
         }

         if(info.targetUrl != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 5, info.targetUrl);
         }

         // No null check is made here: the repeated adapter writes one tag-6 field per element,
         // and nothing at all for an empty list.
         ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, info.category);
         if(info.publishTime != null) {
            ProtoAdapter.INT64.encodeWithTag(writer, 7, info.publishTime);
         }

         if(info.commentAmount != null) {
            ProtoAdapter.INT32.encodeWithTag(writer, 8, info.commentAmount);
         }

         if(info.clickAmount != null) {
            ProtoAdapter.INT32.encodeWithTag(writer, 9, info.clickAmount);
         }

         if(info.playAmount != null) {
            ProtoAdapter.INT32.encodeWithTag(writer, 10, info.playAmount);
         }

         if(info.duration != null) {
            ProtoAdapter.INT32.encodeWithTag(writer, 11, info.duration);
         }

         // The preserved unknown bytes are written last, after all eleven known fields.
         writer.writeBytes(info.unknownFields());
      }

      @Override
      public final int encodedSize(Object value) {
         ContentInfo info = (ContentInfo)value;
         int size;
         if(info.type != null) {
            size = ContentType.ADAPTER.encodedSizeWithTag(1, info.type);
         } else {
            size = 0;
         }

         int running = size;
         if(info.summary != null) {
            running = size + ProtoAdapter.STRING.encodedSizeWithTag(2, info.summary);
         }

         size = running;
         if(info.title != null) {
            size = running + ProtoAdapter.STRING.encodedSizeWithTag(3, info.title);
         }

         int partial = size;
         if(info.from != null) {
            partial = size + ProtoAdapter.STRING.encodedSizeWithTag(4, info.from);
         }

         running = partial;
         if(info.targetUrl != null) {
            running = partial + ProtoAdapter.STRING.encodedSizeWithTag(5, info.targetUrl);
         }

         // The repeated size is the sum over the elements, each counting its own tag and length.
         // For example, category ["a", "bc"] adds (1+1+1) + (1+1+2) = 7 bytes.
         size = running + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, info.category);
         running = size;
         if(info.publishTime != null) {
            running = size + ProtoAdapter.INT64.encodedSizeWithTag(7, info.publishTime);
         }

         size = running;
         if(info.commentAmount != null) {
            size = running + ProtoAdapter.INT32.encodedSizeWithTag(8, info.commentAmount);
         }

         running = size;
         if(info.clickAmount != null) {
            running = size + ProtoAdapter.INT32.encodedSizeWithTag(9, info.clickAmount);
         }

         partial = running;
         if(info.playAmount != null) {
            partial = running + ProtoAdapter.INT32.encodedSizeWithTag(10, info.playAmount);
         }

         size = partial;
         if(info.duration != null) {
            size = partial + ProtoAdapter.INT32.encodedSizeWithTag(11, info.duration);
         }

         return MessageHelper.addUnknownFieldsSize(info, size);
      }

      @Override
      public final Object redact(Object value) {
         ContentInfo info = (ContentInfo)value;
         // No field is marked for redaction, so only the unknown bytes are dropped and all eleven
         // known fields, including the list, are kept.
         Builder builder = info.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
