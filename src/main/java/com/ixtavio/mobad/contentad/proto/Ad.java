/*
 * Represents one ad record as an immutable Wire protobuf message with thirty-six tagged fields,
 * ten of them required, and converts it to and from the protobuf wire format. Incoming bytes go
 * through ADAPTER.decode, which fills an Ad.Builder tag by tag and then calls build, where the
 * required fields are checked. Outgoing data goes through ADAPTER.encode, whose byte count
 * ADAPTER.encodedSize must predict exactly. A message is changed only by copying it into a Builder
 * with newBuilder, editing the copy, and building again. Nested Mat, Track, InstantIds, Tk and
 * SurfingType values use their own adapters, and tags this code does not recognise survive a round
 * trip in the unknown-field bytes.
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
import java.util.List;

/**
 * Every field is public final and set once in the constructor. equals, hashCode, encode and
 * toString all rely on the ten required fields being non-null, which Builder.build guarantees.
 */
public final class Ad extends Message {
   /**
    * Codec for Ad, passed to the Message superclass by the constructor. LENGTH_DELIMITED means an
    * Ad nested inside another message is written as a length prefix followed by its encoded
    * fields.
    */
   public static final ProtoAdapter ADAPTER = new ProtoAdapter(FieldEncoding.LENGTH_DELIMITED, Ad.class) {
      @Override
      public Ad decode(ProtoReader reader) throws IOException {
         // Collects fields as they are read, so decode does not depend on tag order. When a scalar
         // tag appears twice, the last value wins because each setter overwrites the previous one.
         Ad.Builder builder = new Ad.Builder();
         // beginMessage returns a token that marks where this message's bytes end. The token must
         // be handed back to endMessage so the reader can return to the enclosing message.
         long token = reader.beginMessage();

         while(true) {
            int tag;
            // nextTag returns -1 once every byte covered by token has been consumed, which ends
            // the field loop. The surrounding while(true) runs only once, because the return
            // statement after the inner loop leaves it.
            while((tag = reader.nextTag()) != -1) {
               switch(tag) {
               // Each case number is a field tag that must equal the tag in the matching
               // @WireField annotation and the tag passed to encodeWithTag. If the three places
               // disagree, a value is decoded into the wrong property.
               case 1:
                  builder.id(ProtoAdapter.STRING.decode(reader));
                  break;
               case 2:
                  builder.typeCode(ProtoAdapter.STRING.decode(reader));
                  break;
               case 3:
                  builder.styleCode(ProtoAdapter.STRING.decode(reader));
                  break;
               case 4:
                  builder.title(ProtoAdapter.STRING.decode(reader));
                  break;
               case 5:
                  builder.subTitle(ProtoAdapter.STRING.decode(reader));
                  break;
               case 6:
                  builder.targetUrl(ProtoAdapter.STRING.decode(reader));
                  break;
               case 7:
                  // Repeated field. Each tag-7 record appends one decoded Mat to the builder's
                  // list, so three tag-7 records in the input give a list of three Mats in arrival
                  // order.
                  builder.mats.add(Mat.ADAPTER.decode(reader));
                  break;
               case 8:
                  builder.btnText(ProtoAdapter.STRING.decode(reader));
                  break;
               case 9:
                  builder.dplUrl(ProtoAdapter.STRING.decode(reader));
                  break;
               case 10:
                  builder.instantUrl(ProtoAdapter.STRING.decode(reader));
                  break;
               case 11:
                  builder.videoUrl(ProtoAdapter.STRING.decode(reader));
                  break;
               case 12:
                  builder.videoDuration(ProtoAdapter.INT32.decode(reader));
                  break;
               case 13:
                  builder.pkg(ProtoAdapter.STRING.decode(reader));
                  break;
               case 14:
                  builder.appSize(ProtoAdapter.INT32.decode(reader));
                  break;
               case 15:
                  // Accumulates the same way as mats: each tag-15 record adds one Track to the end
                  // of the list.
                  builder.tracks.add(Track.ADAPTER.decode(reader));
                  break;
               case 16:
                  builder.traceId(ProtoAdapter.STRING.decode(reader));
                  break;
               case 17:
                  builder.channel(ProtoAdapter.STRING.decode(reader));
                  break;
               case 18:
                  builder.autoPlay(ProtoAdapter.BOOL.decode(reader));
                  break;
               case 19:
                  // A second tag-19 record replaces the first logo Mat through the setter instead
                  // of merging with it.
                  builder.logoFile((Mat)Mat.ADAPTER.decode(reader));
                  break;
               case 20:
                  builder.logoText(ProtoAdapter.STRING.decode(reader));
                  break;
               case 21:
                  // Without this catch, an enum number that has no SurfingType constant would
                  // abort decoding of the whole ad. With it, the rest of the ad still decodes, and
                  // surfingType stays null unless another tag-21 record carries a known value.
                  try {
                     builder.surfingType(SurfingType.ADAPTER.decode(reader));
                  } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                     // unknown enum values are kept as unknown fields
                     builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                  }
                  break;
               case 22:
                  builder.instantId((InstantIds)InstantIds.ADAPTER.decode(reader));
                  break;
               case 23:
                  builder.tk(Tk.ADAPTER.decode(reader));
                  break;
               case 24:
                  // countdown is read as a 64-bit varint into a Long. Every other integer tag in
                  // this message uses 32-bit INT32.
                  builder.countdown(ProtoAdapter.INT64.decode(reader));
                  break;
               case 25:
                  builder.showSkipBn(ProtoAdapter.BOOL.decode(reader));
                  break;
               case 26:
                  builder.reqInterval(ProtoAdapter.INT32.decode(reader));
                  break;
               case 27:
                  builder.actionType(ProtoAdapter.INT32.decode(reader));
                  break;
               case 28:
                  // meterialId is one of the required fields. If no tag-28 record arrives, build
                  // fails after the loop ends.
                  builder.meterialId(ProtoAdapter.STRING.decode(reader));
                  break;
               case 29:
                  builder.iconFile((Mat)Mat.ADAPTER.decode(reader));
                  break;
               case 30:
                  builder.forceJsInit(ProtoAdapter.BOOL.decode(reader));
                  break;
               case 31:
                  builder.installedAction(ProtoAdapter.INT32.decode(reader));
                  break;
               case 32:
                  builder.extraAction(ProtoAdapter.INT32.decode(reader));
                  break;
               case 33:
                  builder.installCompletedAction(ProtoAdapter.INT32.decode(reader));
                  break;
               case 34:
                  builder.gbClickToas(ProtoAdapter.BOOL.decode(reader));
                  break;
               case 35:
                  builder.downloadUrl(ProtoAdapter.STRING.decode(reader));
                  break;
               case 36:
                  builder.downloadStyle(ProtoAdapter.INT32.decode(reader));
                  break;
               default:
                  // Reached for any tag outside 1 to 36. The encoding is peeked from the current
                  // key so the value's width or length is known without knowing its type. The
                  // encoding, the builder and the tag are then handed to
                  // MessageHelper.readUnknownField.
                  FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                  MessageHelper.readUnknownField(fieldEncoding, reader, builder, tag, fieldEncoding);
               }
            }

            // Must run after the loop and before build. It ends this message's region in the
            // reader so the caller's reader state is restored for any enclosing message.
            reader.endMessage(token);
            // build throws if any of the ten required fields never appeared. For example, a
            // payload without tag 28 fails as a whole instead of producing a partial Ad.
            return builder.build();
         }
      }

      @Override
      public void encode(ProtoWriter writer, Object value) throws IOException {
         // Writes fields in ascending tag order and appends the unknown-field bytes last.
         // encodedSize adds up the same pieces, so both methods must change together whenever a
         // field is added or removed.
         Ad ad = (Ad)value;
         // Required fields are written without a null check because build has already rejected a
         // null value for each of them.
         ProtoAdapter.STRING.encodeWithTag(writer, 1, ad.id);
         ProtoAdapter.STRING.encodeWithTag(writer, 2, ad.typeCode);
         ProtoAdapter.STRING.encodeWithTag(writer, 3, ad.styleCode);
         // Optional fields are guarded so that an unset value, held as null, produces no bytes at
         // all rather than a default value.
         if (ad.title != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 4, ad.title);
         }

         if (ad.subTitle != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 5, ad.subTitle);
         }

         if (ad.targetUrl != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 6, ad.targetUrl);
         }

         // An empty list writes nothing. Otherwise each Mat is written as its own tag-7 record
         // with a length prefix, which is the shape decode reads back one element at a time.
         Mat.ADAPTER.asRepeated().encodeWithTag(writer, 7, ad.mats);
         if (ad.btnText != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 8, ad.btnText);
         }

         if (ad.dplUrl != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 9, ad.dplUrl);
         }

         if (ad.instantUrl != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 10, ad.instantUrl);
         }

         if (ad.videoUrl != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 11, ad.videoUrl);
         }

         if (ad.videoDuration != null) {
            ProtoAdapter.INT32.encodeWithTag(writer, 12, ad.videoDuration);
         }

         if (ad.pkg != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 13, ad.pkg);
         }

         if (ad.appSize != null) {
            ProtoAdapter.INT32.encodeWithTag(writer, 14, ad.appSize);
         }

         // Same per-element layout as mats, with each Track written under tag 15.
         Track.ADAPTER.asRepeated().encodeWithTag(writer, 15, ad.tracks);
         if (ad.traceId != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 16, ad.traceId);
         }

         if (ad.channel != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 17, ad.channel);
         }

         if (ad.autoPlay != null) {
            ProtoAdapter.BOOL.encodeWithTag(writer, 18, ad.autoPlay);
         }

         // logoFile and iconFile share the Mat adapter and differ only by tag, 19 versus 29.
         // Decode tells them apart solely by that number.
         if (ad.logoFile != null) {
            Mat.ADAPTER.encodeWithTag(writer, 19, ad.logoFile);
         }

         if (ad.logoText != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 20, ad.logoText);
         }

         // Writes the enum number of a known constant. A number that decode could not map is not
         // held here; it goes back out through unknownFields at the end.
         if (ad.surfingType != null) {
            SurfingType.ADAPTER.encodeWithTag(writer, 21, ad.surfingType);
         }

         if (ad.instantId != null) {
            InstantIds.ADAPTER.encodeWithTag(writer, 22, ad.instantId);
         }

         if (ad.tk != null) {
            Tk.ADAPTER.encodeWithTag(writer, 23, ad.tk);
         }

         // Required fields tagged 24 to 28 are written unguarded, while iconFile at tag 29 is
         // optional. Keep these guards consistent with the REQUIRED labels on the field
         // annotations.
         ProtoAdapter.INT64.encodeWithTag(writer, 24, ad.countdown);
         ProtoAdapter.BOOL.encodeWithTag(writer, 25, ad.showSkipBn);
         ProtoAdapter.INT32.encodeWithTag(writer, 26, ad.reqInterval);
         ProtoAdapter.INT32.encodeWithTag(writer, 27, ad.actionType);
         ProtoAdapter.STRING.encodeWithTag(writer, 28, ad.meterialId);
         if (ad.iconFile != null) {
            Mat.ADAPTER.encodeWithTag(writer, 29, ad.iconFile);
         }

         // forceJsInit and gbClickToas are required booleans, so they are always written, even
         // when false.
         ProtoAdapter.BOOL.encodeWithTag(writer, 30, ad.forceJsInit);
         if (ad.installedAction != null) {
            ProtoAdapter.INT32.encodeWithTag(writer, 31, ad.installedAction);
         }

         if (ad.extraAction != null) {
            ProtoAdapter.INT32.encodeWithTag(writer, 32, ad.extraAction);
         }

         if (ad.installCompletedAction != null) {
            ProtoAdapter.INT32.encodeWithTag(writer, 33, ad.installCompletedAction);
         }

         ProtoAdapter.BOOL.encodeWithTag(writer, 34, ad.gbClickToas);
         if (ad.downloadUrl != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 35, ad.downloadUrl);
         }

         if (ad.downloadStyle != null) {
            ProtoAdapter.INT32.encodeWithTag(writer, 36, ad.downloadStyle);
         }

         // Appends the tags decode did not recognise, including unmapped SurfingType numbers,
         // after all known fields. This is what lets a decode-then-encode round trip keep them.
         writer.writeBytes(ad.unknownFields());
      }

      @Override
      public int encodedSize(Object value) {
         // Returns the exact number of bytes encode will write, so each term mirrors one write in
         // encode with the same null guard. For example, an id of "ab" costs one key byte (tag 1,
         // length-delimited), one length byte and two content bytes, 4 in total.
         Ad ad = (Ad)value;
         int size = ProtoAdapter.STRING.encodedSizeWithTag(1, ad.id);
         size = ProtoAdapter.STRING.encodedSizeWithTag(2, ad.typeCode) + size;
         size = ProtoAdapter.STRING.encodedSizeWithTag(3, ad.styleCode) + size;
         // Optional terms add 0 when the field is null, matching the writes that encode skips.
         size = size + (ad.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, ad.title) : 0);
         size = size + (ad.subTitle != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, ad.subTitle) : 0);
         size = size + (ad.targetUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, ad.targetUrl) : 0);
         // The repeated-field term covers every element, each with its own key and length prefix,
         // and is 0 for an empty list.
         size = Mat.ADAPTER.asRepeated().encodedSizeWithTag(7, ad.mats) + size;
         size = size + (ad.btnText != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, ad.btnText) : 0);
         size = size + (ad.dplUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, ad.dplUrl) : 0);
         size = size + (ad.instantUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, ad.instantUrl) : 0);
         size = size + (ad.videoUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, ad.videoUrl) : 0);
         size = size + (ad.videoDuration != null ? ProtoAdapter.INT32.encodedSizeWithTag(12, ad.videoDuration) : 0);
         size = size + (ad.pkg != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, ad.pkg) : 0);
         size = size + (ad.appSize != null ? ProtoAdapter.INT32.encodedSizeWithTag(14, ad.appSize) : 0);
         size = Track.ADAPTER.asRepeated().encodedSizeWithTag(15, ad.tracks) + size;
         size = size + (ad.traceId != null ? ProtoAdapter.STRING.encodedSizeWithTag(16, ad.traceId) : 0);
         size = size + (ad.channel != null ? ProtoAdapter.STRING.encodedSizeWithTag(17, ad.channel) : 0);
         size = size + (ad.autoPlay != null ? ProtoAdapter.BOOL.encodedSizeWithTag(18, ad.autoPlay) : 0);
         size = size + (ad.logoFile != null ? Mat.ADAPTER.encodedSizeWithTag(19, ad.logoFile) : 0);
         size = size + (ad.logoText != null ? ProtoAdapter.STRING.encodedSizeWithTag(20, ad.logoText) : 0);
         size = size + (ad.surfingType != null ? SurfingType.ADAPTER.encodedSizeWithTag(21, ad.surfingType) : 0);
         size = size + (ad.instantId != null ? InstantIds.ADAPTER.encodedSizeWithTag(22, ad.instantId) : 0);
         size = size + (ad.tk != null ? Tk.ADAPTER.encodedSizeWithTag(23, ad.tk) : 0);
         // Required terms are added unconditionally, matching the unguarded writes in encode.
         size = ProtoAdapter.INT64.encodedSizeWithTag(24, ad.countdown) + size;
         size = ProtoAdapter.BOOL.encodedSizeWithTag(25, ad.showSkipBn) + size;
         size = ProtoAdapter.INT32.encodedSizeWithTag(26, ad.reqInterval) + size;
         size = ProtoAdapter.INT32.encodedSizeWithTag(27, ad.actionType) + size;
         size = ProtoAdapter.STRING.encodedSizeWithTag(28, ad.meterialId) + size;
         size = size + (ad.iconFile != null ? Mat.ADAPTER.encodedSizeWithTag(29, ad.iconFile) : 0);
         size = ProtoAdapter.BOOL.encodedSizeWithTag(30, ad.forceJsInit) + size;
         size = size + (ad.installedAction != null ? ProtoAdapter.INT32.encodedSizeWithTag(31, ad.installedAction) : 0);
         size = size + (ad.extraAction != null ? ProtoAdapter.INT32.encodedSizeWithTag(32, ad.extraAction) : 0);
         size = size + (ad.installCompletedAction != null ? ProtoAdapter.INT32.encodedSizeWithTag(33, ad.installCompletedAction) : 0);
         size = ProtoAdapter.BOOL.encodedSizeWithTag(34, ad.gbClickToas) + size;
         size = size + (ad.downloadUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(35, ad.downloadUrl) : 0);
         // The last optional term, tag 36, is folded into the argument.
         // MessageHelper.addUnknownFieldsSize receives the message and the running total for the
         // known fields.
         return MessageHelper.addUnknownFieldsSize(ad, size + (ad.downloadStyle != null ? ProtoAdapter.INT32.encodedSizeWithTag(36, ad.downloadStyle) : 0));
      }

      @Override
      public Ad redact(Object value) {
         // Works on a full copy, so the original message is left unchanged. No field annotation
         // here marks a field for redaction, so strings and numbers pass through as they are.
         Ad.Builder builder = ((Ad)value).newBuilder();
         // Each nested Mat and Track is replaced by its adapter's redacted form, so the redaction
         // rules of those types still apply inside the lists.
         Internal.redactElements(builder.mats, Mat.ADAPTER);
         Internal.redactElements(builder.tracks, Track.ADAPTER);
         // Singular message fields are redacted only when set, because an unset one is null.
         if (builder.logoFile != null) {
            builder.logoFile = (Mat)Mat.ADAPTER.redact(builder.logoFile);
         }

         if (builder.instantId != null) {
            builder.instantId = (InstantIds)InstantIds.ADAPTER.redact(builder.instantId);
         }

         if (builder.tk != null) {
            builder.tk = Tk.ADAPTER.redact(builder.tk);
         }

         if (builder.iconFile != null) {
            builder.iconFile = (Mat)Mat.ADAPTER.redact(builder.iconFile);
         }

         // The unknown-field bytes are cleared, so the redacted message encodes only known tags.
         builder.clearUnknownFields();
         // Building again works because the copy carries all ten required fields from the source
         // message.
         return builder.build();
      }
   };
   /**
    * The DEFAULT_ constants are not applied by build or decode: an optional field that is never
    * set stays null and encode omits it. Most defaults are an empty string, zero or false. The
    * exceptions are forceJsInit and gbClickToas, whose defaults are true, and surfingType, whose
    * default is WEBVIEW.
    */
   public static final String DEFAULT_BTNTEXT = "";
   public static final Integer DEFAULT_ACTIONTYPE = Integer.valueOf(0);
   public static final Integer DEFAULT_APPSIZE = Integer.valueOf(0);
   public static final Boolean DEFAULT_AUTOPLAY = Boolean.valueOf(false);
   public static final String DEFAULT_CHANNEL = "";
   public static final Long DEFAULT_COUNTDOWN = Long.valueOf(0L);
   public static final Integer DEFAULT_DOWNLOADSTYLE = Integer.valueOf(0);
   public static final String DEFAULT_DOWNLOADURL = "";
   public static final String DEFAULT_DPLURL = "";
   public static final Integer DEFAULT_EXTRAACTION = Integer.valueOf(0);
   public static final Boolean DEFAULT_FORCEJSINIT = Boolean.valueOf(true);
   public static final Boolean DEFAULT_GBCLICKTOAS = Boolean.valueOf(true);
   public static final Integer DEFAULT_INSTALLCOMPLETEDACTION = Integer.valueOf(0);
   public static final Integer DEFAULT_INSTALLEDACTION = Integer.valueOf(0);
   public static final String DEFAULT_INSTANTURL = "";
   public static final String DEFAULT_LOGOTEXT = "";
   public static final String DEFAULT_METERIALID = "";
   public static final String DEFAULT_PKG = "";
   public static final Integer DEFAULT_REQINTERVAL = Integer.valueOf(0);
   public static final Boolean DEFAULT_SHOWSKIPBN = Boolean.valueOf(false);
   public static final String DEFAULT_STYLECODE = "";
   public static final String DEFAULT_SUBTITLE = "";
   public static final SurfingType DEFAULT_SURFINGTYPE = SurfingType.WEBVIEW;
   public static final String DEFAULT_TARGETURL = "";
   public static final String DEFAULT_TITLE = "";
   public static final String DEFAULT_TRACEID = "";
   public static final String DEFAULT_TYPECODE = "";
   public static final String DEFAULT_VIDEOURL = "";
   public static final Integer DEFAULT_VIDEODURATION = Integer.valueOf(0);
   private static final long serialVersionUID = 0L;
   /**
    * Each annotation records the field's tag, its adapter and whether the field is REQUIRED,
    * REPEATED or optional. Fields are declared alphabetically rather than in tag order, so look up
    * a field's tag here, not by its position.
    */
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.REQUIRED, tag = 27)
   public final Integer actionType;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 14)
   public final Integer appSize;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 18)
   public final Boolean autoPlay;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
   public final String btnText;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 17)
   public final String channel;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.REQUIRED, tag = 24)
   public final Long countdown;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 36)
   public final Integer downloadStyle;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 35)
   public final String downloadUrl;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 9)
   public final String dplUrl;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 32)
   public final Integer extraAction;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.REQUIRED, tag = 30)
   public final Boolean forceJsInit;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.REQUIRED, tag = 34)
   public final Boolean gbClickToas;
   @WireField(adapter = "com.ixtavio.mobad.contentad.proto.Mat#ADAPTER", tag = 29)
   public final Mat iconFile;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
   public final String id;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 33)
   public final Integer installCompletedAction;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 31)
   public final Integer installedAction;
   @WireField(adapter = "com.ixtavio.mobad.contentad.proto.InstantIds#ADAPTER", tag = 22)
   public final InstantIds instantId;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 10)
   public final String instantUrl;
   @WireField(adapter = "com.ixtavio.mobad.contentad.proto.Mat#ADAPTER", tag = 19)
   public final Mat logoFile;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 20)
   public final String logoText;
   @WireField(adapter = "com.ixtavio.mobad.contentad.proto.Mat#ADAPTER", label = WireField.Label.REPEATED, tag = 7)
   public final List mats;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 28)
   public final String meterialId;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 13)
   public final String pkg;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.REQUIRED, tag = 26)
   public final Integer reqInterval;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.REQUIRED, tag = 25)
   public final Boolean showSkipBn;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 3)
   public final String styleCode;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
   public final String subTitle;
   @WireField(adapter = "com.ixtavio.mobad.contentad.proto.SurfingType#ADAPTER", tag = 21)
   public final SurfingType surfingType;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
   public final String targetUrl;
   /**
    * Set up the same way as mats: an unmodifiable copy that is never null after construction.
    */
   @WireField(adapter = "com.ixtavio.mobad.contentad.proto.Track#ADAPTER", label = WireField.Label.REPEATED, tag = 15)
   public final List tracks;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 16)
   public final String traceId;
   @WireField(adapter = "com.ixtavio.mobad.contentad.proto.Tk#ADAPTER", tag = 23)
   public final Tk tk;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
   public final String title;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 2)
   public final String typeCode;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 12)
   public final Integer videoDuration;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 11)
   public final String videoUrl;

   /**
    * Convenience constructor for messages with no unknown fields. Passing ByteString.EMPTY makes
    * unknownFields() an empty byte string rather than null.
    */
   public Ad(String id, String typeCode, String styleCode, String title, String subTitle, String targetUrl, List mats, String btnText, String dplUrl, String instantUrl, String videoUrl, Integer videoDuration, String pkg, Integer appSize, List tracks, String traceId, String channel, Boolean autoPlay, Mat logoFile, String logoText, SurfingType surfingType, InstantIds instantId, Tk tk, Long countdown, Boolean showSkipBn, Integer reqInterval, Integer actionType, String meterialId, Mat iconFile, Boolean forceJsInit, Integer installedAction, Integer extraAction, Integer installCompletedAction, Boolean gbClickToas, String downloadUrl, Integer downloadStyle) {
      this(id, typeCode, styleCode, title, subTitle, targetUrl, mats, btnText, dplUrl, instantUrl, videoUrl, videoDuration, pkg, appSize, tracks, traceId, channel, autoPlay, logoFile, logoText, surfingType, instantId, tk, countdown, showSkipBn, reqInterval, actionType, meterialId, iconFile, forceJsInit, installedAction, extraAction, installCompletedAction, gbClickToas, downloadUrl, downloadStyle, ByteString.EMPTY);
   }

   public Ad(String id, String typeCode, String styleCode, String title, String subTitle, String targetUrl, List mats, String btnText, String dplUrl, String instantUrl, String videoUrl, Integer videoDuration, String pkg, Integer appSize, List tracks, String traceId, String channel, Boolean autoPlay, Mat logoFile, String logoText, SurfingType surfingType, InstantIds instantId, Tk tk, Long countdown, Boolean showSkipBn, Integer reqInterval, Integer actionType, String meterialId, Mat iconFile, Boolean forceJsInit, Integer installedAction, Integer extraAction, Integer installCompletedAction, Boolean gbClickToas, String downloadUrl, Integer downloadStyle, ByteString unknownFields) {
      // The adapter and the unknown-field bytes go to the Message superclass, which returns the
      // bytes through unknownFields(). ADAPTER is already set at this point because it is the
      // first static field assigned.
      super(ADAPTER, unknownFields);
      // Only the two lists are copied. Every other argument is stored as given with no null check,
      // so the required fields are guaranteed non-null only when the message comes from
      // Builder.build.
      this.id = id;
      this.typeCode = typeCode;
      this.styleCode = styleCode;
      this.title = title;
      this.subTitle = subTitle;
      this.targetUrl = targetUrl;
      // Takes an unmodifiable copy, so later changes to the caller's list or a builder's list do
      // not reach this message. The name string labels the error thrown for a null list.
      this.mats = Internal.immutableCopyOf("mats", mats);
      this.btnText = btnText;
      this.dplUrl = dplUrl;
      this.instantUrl = instantUrl;
      this.videoUrl = videoUrl;
      this.videoDuration = videoDuration;
      this.pkg = pkg;
      this.appSize = appSize;
      this.tracks = Internal.immutableCopyOf("tracks", tracks);
      this.traceId = traceId;
      this.channel = channel;
      this.autoPlay = autoPlay;
      this.logoFile = logoFile;
      this.logoText = logoText;
      this.surfingType = surfingType;
      this.instantId = instantId;
      this.tk = tk;
      this.countdown = countdown;
      this.showSkipBn = showSkipBn;
      this.reqInterval = reqInterval;
      this.actionType = actionType;
      this.meterialId = meterialId;
      this.iconFile = iconFile;
      this.forceJsInit = forceJsInit;
      this.installedAction = installedAction;
      this.extraAction = extraAction;
      this.installCompletedAction = installCompletedAction;
      this.gbClickToas = gbClickToas;
      this.downloadUrl = downloadUrl;
      this.downloadStyle = downloadStyle;
   }

   @Override
   public boolean equals(Object o) {
      // Two ads are equal when their unknown-field bytes and all thirty-six fields match. Lists
      // are compared element by element, in order.
      boolean equal = true;
      if (o != this) {
         boolean result;
         if (!(o instanceof Ad)) {
            result = false;
         } else {
            Ad other = (Ad)o;
            // Required fields call equals directly because build guarantees they are non-null.
            // Optional fields go through Internal.equals, which treats two nulls as equal and a
            // null versus a value as unequal. Unknown fields are compared first, so ads that
            // differ only in an unrecognised tag are not equal.
            if (this.unknownFields().equals(other.unknownFields()) && this.id.equals(other.id) && this.typeCode.equals(other.typeCode) && this.styleCode.equals(other.styleCode) && Internal.equals(this.title, other.title) && Internal.equals(this.subTitle, other.subTitle) && Internal.equals(this.targetUrl, other.targetUrl) && this.mats.equals(other.mats) && Internal.equals(this.btnText, other.btnText) && Internal.equals(this.dplUrl, other.dplUrl) && Internal.equals(this.instantUrl, other.instantUrl) && Internal.equals(this.videoUrl, other.videoUrl) && Internal.equals(this.videoDuration, other.videoDuration) && Internal.equals(this.pkg, other.pkg) && Internal.equals(this.appSize, other.appSize) && this.tracks.equals(other.tracks) && Internal.equals(this.traceId, other.traceId) && Internal.equals(this.channel, other.channel) && Internal.equals(this.autoPlay, other.autoPlay) && Internal.equals(this.logoFile, other.logoFile) && Internal.equals(this.logoText, other.logoText) && Internal.equals(this.surfingType, other.surfingType) && Internal.equals(this.instantId, other.instantId) && Internal.equals(this.tk, other.tk) && this.countdown.equals(other.countdown) && this.showSkipBn.equals(other.showSkipBn) && this.reqInterval.equals(other.reqInterval) && this.actionType.equals(other.actionType) && this.meterialId.equals(other.meterialId) && Internal.equals(this.iconFile, other.iconFile) && this.forceJsInit.equals(other.forceJsInit) && Internal.equals(this.installedAction, other.installedAction) && Internal.equals(this.extraAction, other.extraAction) && Internal.equals(this.installCompletedAction, other.installCompletedAction) && this.gbClickToas.equals(other.gbClickToas) && Internal.equals(this.downloadUrl, other.downloadUrl) && Internal.equals(this.downloadStyle, other.downloadStyle)) {
               result = equal;
            } else {
               result = false;
            }
         }

         return result;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The hashCode field is inherited from Message and starts at 0, and 0 means "not computed
      // yet". The result is cached after the first call, which is sound because every field is
      // final. A message whose real hash happens to be 0 recomputes it on every call.
      int result = this.hashCode;
      if (result == 0) {
         result = MessageHelper.hashUnknownFields(this, 37);
         result = MessageHelper.hashField(this.id, result, 37);
         result = MessageHelper.hashField(this.typeCode, result, 37);
         result = MessageHelper.hashField(this.styleCode, result, 37);
         // Each inline step computes (result + fieldHash) * 37, with 0 standing in for a null
         // optional field. For example, with result 5 and a title hashing to 2, the next value is
         // (5 + 2) * 37 = 259.
         result = (result + (this.title != null ? this.title.hashCode() : 0)) * 37;
         result = (result + (this.subTitle != null ? this.subTitle.hashCode() : 0)) * 37;
         result = (result + (this.targetUrl != null ? this.targetUrl.hashCode() : 0)) * 37;
         result = MessageHelper.hashField(this.mats, result, 37);
         result = (result + (this.btnText != null ? this.btnText.hashCode() : 0)) * 37;
         result = (result + (this.dplUrl != null ? this.dplUrl.hashCode() : 0)) * 37;
         result = (result + (this.instantUrl != null ? this.instantUrl.hashCode() : 0)) * 37;
         result = (result + (this.videoUrl != null ? this.videoUrl.hashCode() : 0)) * 37;
         result = (result + (this.videoDuration != null ? this.videoDuration.hashCode() : 0)) * 37;
         result = (result + (this.pkg != null ? this.pkg.hashCode() : 0)) * 37;
         result = (result + (this.appSize != null ? this.appSize.hashCode() : 0)) * 37;
         result = MessageHelper.hashField(this.tracks, result, 37);
         result = (result + (this.traceId != null ? this.traceId.hashCode() : 0)) * 37;
         result = (result + (this.channel != null ? this.channel.hashCode() : 0)) * 37;
         result = (result + (this.autoPlay != null ? this.autoPlay.hashCode() : 0)) * 37;
         result = (result + (this.logoFile != null ? this.logoFile.hashCode() : 0)) * 37;
         result = (result + (this.logoText != null ? this.logoText.hashCode() : 0)) * 37;
         result = (result + (this.surfingType != null ? this.surfingType.hashCode() : 0)) * 37;
         result = (result + (this.instantId != null ? this.instantId.hashCode() : 0)) * 37;
         result = (result + (this.tk != null ? this.tk.hashCode() : 0)) * 37;
         result = (this.countdown.hashCode() + result) * 37;
         result = (this.showSkipBn.hashCode() + result) * 37;
         result = (this.reqInterval.hashCode() + result) * 37;
         result = (this.actionType.hashCode() + result) * 37;
         result = MessageHelper.hashField(this.meterialId, result, 37);
         result = (result + (this.iconFile != null ? this.iconFile.hashCode() : 0)) * 37;
         result = (this.forceJsInit.hashCode() + result) * 37;
         result = (result + (this.installedAction != null ? this.installedAction.hashCode() : 0)) * 37;
         result = (result + (this.extraAction != null ? this.extraAction.hashCode() : 0)) * 37;
         result = (result + (this.installCompletedAction != null ? this.installCompletedAction.hashCode() : 0)) * 37;
         result = (this.gbClickToas.hashCode() + result) * 37;
         result = (result + (this.downloadUrl != null ? this.downloadUrl.hashCode() : 0)) * 37;
         // The last field is added without the trailing multiplication. Integer overflow anywhere
         // in the chain simply wraps around, which is normal for hash arithmetic.
         result = result + (this.downloadStyle != null ? this.downloadStyle.hashCode() : 0);
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public Ad.Builder newBuilder() {
      Ad.Builder builder = new Ad.Builder();
      builder.id = this.id;
      builder.typeCode = this.typeCode;
      builder.styleCode = this.styleCode;
      builder.title = this.title;
      builder.subTitle = this.subTitle;
      builder.targetUrl = this.targetUrl;
      builder.mats = Internal.copyOf("mats", this.mats);
      builder.btnText = this.btnText;
      builder.dplUrl = this.dplUrl;
      builder.instantUrl = this.instantUrl;
      builder.videoUrl = this.videoUrl;
      builder.videoDuration = this.videoDuration;
      builder.pkg = this.pkg;
      builder.appSize = this.appSize;
      builder.tracks = Internal.copyOf("tracks", this.tracks);
      builder.traceId = this.traceId;
      builder.channel = this.channel;
      builder.autoPlay = this.autoPlay;
      builder.logoFile = this.logoFile;
      builder.logoText = this.logoText;
      builder.surfingType = this.surfingType;
      builder.instantId = this.instantId;
      builder.tk = this.tk;
      builder.countdown = this.countdown;
      builder.showSkipBn = this.showSkipBn;
      builder.reqInterval = this.reqInterval;
      builder.actionType = this.actionType;
      builder.meterialId = this.meterialId;
      builder.iconFile = this.iconFile;
      builder.forceJsInit = this.forceJsInit;
      builder.installedAction = this.installedAction;
      builder.extraAction = this.extraAction;
      builder.installCompletedAction = this.installCompletedAction;
      builder.gbClickToas = this.gbClickToas;
      builder.downloadUrl = this.downloadUrl;
      builder.downloadStyle = this.downloadStyle;
      // Unknown fields are carried over, so a message rebuilt from this builder still encodes
      // them.
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   @Override
   public String toString() {
      // The buffer starts with a separator, and MessageHelper.finishToString receives it together
      // with the "Ad{" prefix and the closing brace to produce the final text. Required fields
      // always print; optional ones print only when non-null. So an ad with only its required
      // fields set shows ten entries.
      StringBuilder builder = new StringBuilder(", id=");
      builder.append(this.id);
      builder.append(", typeCode=");
      builder.append(this.typeCode);
      builder.append(", styleCode=");
      builder.append(this.styleCode);
      if (this.title != null) {
         builder.append(", title=");
         builder.append(this.title);
      }

      if (this.subTitle != null) {
         builder.append(", subTitle=");
         builder.append(this.subTitle);
      }

      if (this.targetUrl != null) {
         builder.append(", targetUrl=");
         builder.append(this.targetUrl);
      }

      // An empty list is left out just like a null optional field, so this output cannot tell an
      // empty list from one that was never filled.
      if (!this.mats.isEmpty()) {
         builder.append(", mats=");
         builder.append(this.mats);
      }

      if (this.btnText != null) {
         builder.append(", btnText=");
         builder.append(this.btnText);
      }

      if (this.dplUrl != null) {
         builder.append(", dplUrl=");
         builder.append(this.dplUrl);
      }

      if (this.instantUrl != null) {
         builder.append(", instantUrl=");
         builder.append(this.instantUrl);
      }

      if (this.videoUrl != null) {
         builder.append(", videoUrl=");
         builder.append(this.videoUrl);
      }

      if (this.videoDuration != null) {
         builder.append(", videoDuration=");
         builder.append(this.videoDuration);
      }

      if (this.pkg != null) {
         builder.append(", pkg=");
         builder.append(this.pkg);
      }

      if (this.appSize != null) {
         builder.append(", appSize=");
         builder.append(this.appSize);
      }

      if (!this.tracks.isEmpty()) {
         builder.append(", tracks=");
         builder.append(this.tracks);
      }

      if (this.traceId != null) {
         builder.append(", traceId=");
         builder.append(this.traceId);
      }

      if (this.channel != null) {
         builder.append(", channel=");
         builder.append(this.channel);
      }

      if (this.autoPlay != null) {
         builder.append(", autoPlay=");
         builder.append(this.autoPlay);
      }

      if (this.logoFile != null) {
         builder.append(", logoFile=");
         builder.append(this.logoFile);
      }

      if (this.logoText != null) {
         builder.append(", logoText=");
         builder.append(this.logoText);
      }

      if (this.surfingType != null) {
         builder.append(", surfingType=");
         builder.append(this.surfingType);
      }

      if (this.instantId != null) {
         builder.append(", instantId=");
         builder.append(this.instantId);
      }

      if (this.tk != null) {
         builder.append(", tk=");
         builder.append(this.tk);
      }

      // The required fields tagged 24 to 28 print unconditionally, in the same order encode writes
      // them.
      builder.append(", countdown=");
      builder.append(this.countdown);
      builder.append(", showSkipBn=");
      builder.append(this.showSkipBn);
      builder.append(", reqInterval=");
      builder.append(this.reqInterval);
      builder.append(", actionType=");
      builder.append(this.actionType);
      builder.append(", meterialId=");
      builder.append(this.meterialId);
      if (this.iconFile != null) {
         builder.append(", iconFile=");
         builder.append(this.iconFile);
      }

      builder.append(", forceJsInit=");
      builder.append(this.forceJsInit);
      if (this.installedAction != null) {
         builder.append(", installedAction=");
         builder.append(this.installedAction);
      }

      if (this.extraAction != null) {
         builder.append(", extraAction=");
         builder.append(this.extraAction);
      }

      if (this.installCompletedAction != null) {
         builder.append(", installCompletedAction=");
         builder.append(this.installCompletedAction);
      }

      builder.append(", gbClickToas=");
      builder.append(this.gbClickToas);
      if (this.downloadUrl != null) {
         builder.append(", downloadUrl=");
         builder.append(this.downloadUrl);
      }

      if (this.downloadStyle != null) {
         builder.append(", downloadStyle=");
         builder.append(this.downloadStyle);
      }

      return MessageHelper.finishToString(builder, 0, 2, "Ad{", '}');
   }

   /**
    * Mutable staging area for an Ad. Decode and callers set values through the fluent setters or
    * directly through the public fields, then call build once every required value is present.
    * Assigning the public list fields directly skips the null-element checks that the mats and
    * tracks setters perform.
    */
   public static final class Builder extends Message.Builder {
      public Integer actionType;
      public Integer appSize;
      public Boolean autoPlay;
      public String btnText;
      public String channel;
      public Long countdown;
      public Integer downloadStyle;
      public String downloadUrl;
      public String dplUrl;
      public Integer extraAction;
      public Boolean forceJsInit;
      public Boolean gbClickToas;
      public Mat iconFile;
      public String id;
      public Integer installCompletedAction;
      public Integer installedAction;
      public InstantIds instantId;
      public String instantUrl;
      public Mat logoFile;
      public String logoText;
      /**
       * Starts as an empty mutable list so decode can append without a null check. Calling
       * mats(List) replaces it with the caller's list object.
       */
      public List mats = Internal.newMutableList();
      public String meterialId;
      public String pkg;
      public Integer reqInterval;
      public Boolean showSkipBn;
      public String styleCode;
      public String subTitle;
      public SurfingType surfingType;
      public String targetUrl;
      public String title;
      public Tk tk;
      public String traceId;
      public List tracks = Internal.newMutableList();
      public String typeCode;
      public Integer videoDuration;
      public String videoUrl;

      /**
       * Each scalar setter overwrites the previous value and returns this for chaining. Passing
       * null clears an optional field but makes build fail for a required one.
       */
      public Builder actionType(Integer actionType) {
         this.actionType = actionType;
         return this;
      }

      public Builder appSize(Integer appSize) {
         this.appSize = appSize;
         return this;
      }

      public Builder autoPlay(Boolean autoPlay) {
         this.autoPlay = autoPlay;
         return this;
      }

      public Builder btnText(String btnText) {
         this.btnText = btnText;
         return this;
      }

      @Override
      public Ad build() {
         // All ten REQUIRED fields must be non-null, while optional fields may be null and the two
         // lists may be empty. The lists are passed as they are and the constructor copies them,
         // so the builder can keep changing them afterwards without affecting the built Ad.
         if (this.id != null && this.typeCode != null && this.styleCode != null && this.countdown != null && this.showSkipBn != null && this.reqInterval != null && this.actionType != null && this.meterialId != null && this.forceJsInit != null && this.gbClickToas != null) {
            return new Ad(this.id, this.typeCode, this.styleCode, this.title, this.subTitle, this.targetUrl, this.mats, this.btnText, this.dplUrl, this.instantUrl, this.videoUrl, this.videoDuration, this.pkg, this.appSize, this.tracks, this.traceId, this.channel, this.autoPlay, this.logoFile, this.logoText, this.surfingType, this.instantId, this.tk, this.countdown, this.showSkipBn, this.reqInterval, this.actionType, this.meterialId, this.iconFile, this.forceJsInit, this.installedAction, this.extraAction, this.installCompletedAction, this.gbClickToas, this.downloadUrl, this.downloadStyle, super.buildUnknownFields());
         } else {
            // Internal.missingRequiredFields receives value and name pairs and builds an exception
            // naming only the null ones. For example, if meterialId alone is unset, only
            // meterialId is listed. The exception is thrown, so build never returns a partial Ad.
            throw Internal.missingRequiredFields(this.id, "id", this.typeCode, "typeCode", this.styleCode, "styleCode", this.countdown, "countdown", this.showSkipBn, "showSkipBn", this.reqInterval, "reqInterval", this.actionType, "actionType", this.meterialId, "meterialId", this.forceJsInit, "forceJsInit", this.gbClickToas, "gbClickToas");
         }
      }

      public Ad.Builder channel(String channel) {
         this.channel = channel;
         return this;
      }

      public Ad.Builder countdown(Long countdown) {
         this.countdown = countdown;
         return this;
      }

      public Ad.Builder downloadStyle(Integer downloadStyle) {
         this.downloadStyle = downloadStyle;
         return this;
      }

      public Ad.Builder downloadUrl(String downloadUrl) {
         this.downloadUrl = downloadUrl;
         return this;
      }

      public Ad.Builder dplUrl(String dplUrl) {
         this.dplUrl = dplUrl;
         return this;
      }

      public Ad.Builder extraAction(Integer extraAction) {
         this.extraAction = extraAction;
         return this;
      }

      /**
       * Required even though DEFAULT_FORCEJSINIT is true. build does not fall back to that
       * default, so leaving this null makes build fail.
       */
      public Ad.Builder forceJsInit(Boolean forceJsInit) {
         this.forceJsInit = forceJsInit;
         return this;
      }

      public Ad.Builder gbClickToas(Boolean gbClickToas) {
         this.gbClickToas = gbClickToas;
         return this;
      }

      public Ad.Builder iconFile(Mat iconFile) {
         this.iconFile = iconFile;
         return this;
      }

      public Ad.Builder id(String id) {
         this.id = id;
         return this;
      }

      public Ad.Builder installCompletedAction(Integer installCompletedAction) {
         this.installCompletedAction = installCompletedAction;
         return this;
      }

      public Ad.Builder installedAction(Integer installedAction) {
         this.installedAction = installedAction;
         return this;
      }

      public Ad.Builder instantId(InstantIds instantId) {
         this.instantId = instantId;
         return this;
      }

      public Ad.Builder instantUrl(String instantUrl) {
         this.instantUrl = instantUrl;
         return this;
      }

      public Ad.Builder logoFile(Mat logoFile) {
         this.logoFile = logoFile;
         return this;
      }

      public Ad.Builder logoText(String logoText) {
         this.logoText = logoText;
         return this;
      }

      public Ad.Builder mats(List mats) {
         // Rejects a list containing a null element before storing it. The list object itself is
         // kept, not copied, so later additions through builder.mats also change the caller's
         // list.
         Internal.checkElementsNotNull(mats);
         this.mats = mats;
         return this;
      }

      public Ad.Builder meterialId(String meterialId) {
         this.meterialId = meterialId;
         return this;
      }

      public Ad.Builder pkg(String pkg) {
         this.pkg = pkg;
         return this;
      }

      public Ad.Builder reqInterval(Integer reqInterval) {
         this.reqInterval = reqInterval;
         return this;
      }

      public Ad.Builder showSkipBn(Boolean showSkipBn) {
         this.showSkipBn = showSkipBn;
         return this;
      }

      public Ad.Builder styleCode(String styleCode) {
         this.styleCode = styleCode;
         return this;
      }

      public Ad.Builder subTitle(String subTitle) {
         this.subTitle = subTitle;
         return this;
      }

      /**
       * Accepts null, which leaves tag 21 out of encode, encodedSize and toString. decode calls
       * this setter only for numbers that map to a SurfingType constant.
       */
      public Ad.Builder surfingType(SurfingType surfingType) {
         this.surfingType = surfingType;
         return this;
      }

      public Ad.Builder targetUrl(String targetUrl) {
         this.targetUrl = targetUrl;
         return this;
      }

      public Ad.Builder title(String title) {
         this.title = title;
         return this;
      }

      public Ad.Builder tk(Tk tk) {
         this.tk = tk;
         return this;
      }

      public Ad.Builder traceId(String traceId) {
         this.traceId = traceId;
         return this;
      }

      public Ad.Builder tracks(List tracks) {
         // Same check and the same shared-list behaviour as the mats setter.
         Internal.checkElementsNotNull(tracks);
         this.tracks = tracks;
         return this;
      }

      public Ad.Builder typeCode(String typeCode) {
         this.typeCode = typeCode;
         return this;
      }

      public Ad.Builder videoDuration(Integer videoDuration) {
         this.videoDuration = videoDuration;
         return this;
      }

      /**
       * As with the other optional string setters, null means tag 11 is left out of encode,
       * encodedSize and toString.
       */
      public Ad.Builder videoUrl(String videoUrl) {
         this.videoUrl = videoUrl;
         return this;
      }
   }
}
