/*
 * Holds one content item of an ad response as an immutable protobuf message, with a Wire
 * ProtoAdapter that reads and writes it and a Builder that assembles it. Decoding reads tags from
 * a ProtoReader into a Builder, and build() rejects any missing required field before calling the
 * full constructor, which freezes the two repeated lists. encodedSize and encode walk the fields
 * in the same ascending tag order and skip the same null optional fields, so the computed size
 * matches the bytes written. newBuilder copies an instance, unknown fields included, back into a
 * Builder, and redact uses it to rebuild the message without those unknown fields.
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

/**
 * The public final fields map to protobuf tags 1 to 20. Eight of them are marked REQUIRED:
 * contentId, contentype, digest, title, source, targetUrl, publishTime and surfingType.
 * Builder.build() refuses to create an instance while any of these is null, but the public
 * constructors don't check them. equals, hashCode and the adapter call these fields without null
 * checks.
 */
public final class AdContentResponseDataContent extends Message<AdContentResponseDataContent, AdContentResponseDataContent.Builder> {
    private static final long serialVersionUID = 0L;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 18)
    public final Boolean autoPlay;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 11)
    public final String category;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 15)
    public final Integer clickAmount;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 14)
    public final Integer commentAmount;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String contentId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 2)
    public final String contentype;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 4)
    public final String digest;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 17)
    public final Integer duration;
    /**
     * Each tag-8 value on the wire is one element. The list is kept as an immutable copy made in
     * the constructor, so the Builder's list can change later without affecting this message.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 8)
    public final List<String> imageUrls;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 16)
    public final Integer playAmount;
    /**
     * Decoded with the INT64 adapter as a varint. A zero value still costs two bytes on the wire:
     * one key byte for tag 13 and one value byte.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.REQUIRED, tag = 13)
    public final Long publishTime;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 6)
    public final String source;
    /**
     * Read through SurfingType's own adapter. During decoding, a number that SurfingType doesn't
     * know leaves this field unset and keeps the raw value among the unknown fields.
     */
    @WireField(adapter = "com.ixtavio.mobad.contentad.proto.SurfingType#ADAPTER", label = WireField.Label.REQUIRED, tag = 19)
    public final SurfingType surfingType;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 10)
    public final String targetUrl;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String template;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String text;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 5)
    public final String title;
    /**
     * Repeated like imageUrls, with one string per tag-12 occurrence kept in wire order, and
     * frozen in the constructor.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 12)
    public final List<String> tag;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 20)
    public final String urlHash;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 9)
    public final String vedioUrl;
    /**
     * Passed to Message's constructor so the base class can serialize any instance. The
     * ContentAdapter methods below carry the actual per-field logic.
     */
    public static final ProtoAdapter<AdContentResponseDataContent> ADAPTER = new ContentAdapter();
    /**
     * None of the DEFAULT_ constants is read by the adapter or the Builder, so an absent optional
     * field stays null rather than taking its default.
     */
    public static final String DEFAULT_CATEGORY = "";
    public static final String DEFAULT_CONTENTID = "";
    public static final String DEFAULT_CONTENTYPE = "";
    public static final String DEFAULT_DIGEST = "";
    public static final String DEFAULT_SOURCE = "";
    public static final String DEFAULT_TARGETURL = "";
    public static final String DEFAULT_TEMPLATE = "";
    public static final String DEFAULT_TEXT = "";
    public static final String DEFAULT_TITLE = "";
    public static final String DEFAULT_URLHASH = "";
    public static final String DEFAULT_VEDIOURL = "";
    public static final Long DEFAULT_PUBLISHTIME = 0L;
    public static final Integer DEFAULT_COMMENTAMOUNT = 0;
    /**
     * The counter defaults are chained through one another: DEFAULT_DURATION resolves through
     * DEFAULT_PLAYAMOUNT and DEFAULT_CLICKAMOUNT to DEFAULT_COMMENTAMOUNT, so all four are the
     * same Integer 0.
     */
    public static final Integer DEFAULT_CLICKAMOUNT = DEFAULT_COMMENTAMOUNT;
    public static final Integer DEFAULT_PLAYAMOUNT = DEFAULT_CLICKAMOUNT;
    public static final Integer DEFAULT_DURATION = DEFAULT_PLAYAMOUNT;
    public static final Boolean DEFAULT_AUTOPLAY = Boolean.FALSE;
    /**
     * build() does not fall back to this value, so a message with no tag 19 fails to build instead
     * of becoming WEBVIEW.
     */
    public static final SurfingType DEFAULT_SURFINGTYPE = SurfingType.WEBVIEW;

    private static final class ContentAdapter extends ProtoAdapter<AdContentResponseDataContent> {
        ContentAdapter() {
            // LENGTH_DELIMITED because a nested message of this type is written as a length prefix
            // followed by its field bytes.
            super(FieldEncoding.LENGTH_DELIMITED, AdContentResponseDataContent.class);
        }

        /**
         * Reads fields in whatever order they arrive. A later occurrence of a singular tag
         * overwrites the earlier one, and a repeated tag appends. The loop runs until the reader
         * reports the end of this message's bytes.
         */
        private static AdContentResponseDataContent decodeContent(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token returned here must be handed back to endMessage. It lets the reader
            // confirm that exactly this message's length was consumed when nested messages are
            // being read.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    // Any required field that never appeared makes build() throw here, so a
                    // truncated or partial payload surfaces as an exception instead of a
                    // half-filled object.
                    return builder.build();
                }
                switch (nextTag) {
                    case 1:
                        builder.contentId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.contentype(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.template(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.digest(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.title(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.source(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.text(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        // Adds to the Builder's list directly rather than through the imageUrls
                        // setter. For example, three tag-8 entries "a", "b", "c" produce the list
                        // [a, b, c].
                        builder.imageUrls.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 9:
                        builder.vedioUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 10:
                        builder.targetUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 11:
                        builder.category(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 12:
                        // Same append rule as tag 8: every tag-12 occurrence adds one string to
                        // the list.
                        builder.tag.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 13:
                        builder.publishTime(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 14:
                        builder.commentAmount(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 15:
                        builder.clickAmount(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 16:
                        builder.playAmount(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 17:
                        builder.duration(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 18:
                        builder.autoPlay(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 19:
                        try {
                            // When the enum number is unknown, surfingType is left untouched.
                            // Unless a later tag 19 carries a known value, build() then fails with
                            // surfingType reported as missing, even though the raw number is kept.
                            builder.surfingType(SurfingType.ADAPTER.decode(reader));
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // unknown enum values are kept as unknown fields
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 20:
                        builder.urlHash(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // For tags this message doesn't declare, the wire type is peeked first so
                        // the matching raw adapter consumes exactly that field. The value is then
                        // stored as an unknown field, and encode writes it back out.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        @Override
        public AdContentResponseDataContent decode(ProtoReader reader) throws IOException {
            // Delegates to decodeContent, which returns only a built and validated message or
            // throws.
            return decodeContent(reader);
        }

        @Override
        public int encodedSize(AdContentResponseDataContent content) {
            int i;
            int i2;
            int i3;
            int i4 = 0;
            int encodedSizeWithTag = ProtoAdapter.STRING.encodedSizeWithTag(1, content.contentId) + ProtoAdapter.STRING.encodedSizeWithTag(2, content.contentype);
            if (content.template != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(3, content.template);
            } else {
                i = 0;
            }
            int a = encodedSizeWithTag + i + ProtoAdapter.STRING.encodedSizeWithTag(4, content.digest) + ProtoAdapter.STRING.encodedSizeWithTag(5, content.title) + ProtoAdapter.STRING.encodedSizeWithTag(6, content.source);
            if (content.text != null) {
                i2 = ProtoAdapter.STRING.encodedSizeWithTag(7, content.text);
            } else {
                i2 = 0;
            }
            // Repeated strings are not packed: each element gets its own key and length. For
            // example, imageUrls ["a", "bc"] costs (1+1+1) + (1+1+2) = 7 bytes.
            int a2 = a + i2 + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(8, content.imageUrls);
            if (content.vedioUrl != null) {
                i3 = ProtoAdapter.STRING.encodedSizeWithTag(9, content.vedioUrl);
            } else {
                i3 = 0;
            }
            int a3 = a2 + i3 + ProtoAdapter.STRING.encodedSizeWithTag(10, content.targetUrl);
            if (content.category != null) {
                i4 = ProtoAdapter.STRING.encodedSizeWithTag(11, content.category);
            }
            // publishTime is counted unconditionally because it is required. A negative value
            // takes ten varint bytes under int64 encoding.
            int a4 = a3 + i4 + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(12, content.tag) + ProtoAdapter.INT64.encodedSizeWithTag(13, content.publishTime);
            if (content.commentAmount != null) {
                a4 += ProtoAdapter.INT32.encodedSizeWithTag(14, content.commentAmount);
            }
            if (content.clickAmount != null) {
                a4 += ProtoAdapter.INT32.encodedSizeWithTag(15, content.clickAmount);
            }
            if (content.playAmount != null) {
                a4 += ProtoAdapter.INT32.encodedSizeWithTag(16, content.playAmount);
            }
            if (content.duration != null) {
                // Tags 16 and above need a two-byte key, because the key (tag << 3 | wire type)
                // exceeds 127 from there on. A duration of 5 therefore costs 3 bytes.
                a4 += ProtoAdapter.INT32.encodedSizeWithTag(17, content.duration);
            }
            if (content.autoPlay != null) {
                a4 += ProtoAdapter.BOOL.encodedSizeWithTag(18, content.autoPlay);
            }
            // surfingType is required, so its tag-19 size is always included. Its key alone is two
            // bytes.
            int encodedSizeWithTag2 = a4 + SurfingType.ADAPTER.encodedSizeWithTag(19, content.surfingType);
            if (content.urlHash != null) {
                encodedSizeWithTag2 += ProtoAdapter.STRING.encodedSizeWithTag(20, content.urlHash);
            }
            // The unknown-field bytes already contain their own keys and lengths, so their raw
            // size is added as-is.
            return encodedSizeWithTag2 + content.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AdContentResponseDataContent content) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, content.contentId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, content.contentype);
            if (content.template != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, content.template);
            }
            ProtoAdapter.STRING.encodeWithTag(writer, 4, content.digest);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, content.title);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, content.source);
            if (content.text != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, content.text);
            }
            // Writes one key and length per element, and nothing at all for an empty list.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, content.imageUrls);
            if (content.vedioUrl != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 9, content.vedioUrl);
            }
            ProtoAdapter.STRING.encodeWithTag(writer, 10, content.targetUrl);
            if (content.category != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 11, content.category);
            }
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 12, content.tag);
            ProtoAdapter.INT64.encodeWithTag(writer, 13, content.publishTime);
            if (content.commentAmount != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 14, content.commentAmount);
            }
            if (content.clickAmount != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 15, content.clickAmount);
            }
            if (content.playAmount != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 16, content.playAmount);
            }
            if (content.duration != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 17, content.duration);
            }
            if (content.autoPlay != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 18, content.autoPlay);
            }
            // Written without a null check. This relies on surfingType having been set before the
            // instance was built.
            SurfingType.ADAPTER.encodeWithTag(writer, 19, content.surfingType);
            if (content.urlHash != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 20, content.urlHash);
            }
            // Unknown fields are always appended after the known ones. A decoded-then-re-encoded
            // message can therefore place them differently from the input, while keeping their
            // contents.
            writer.writeBytes(content.unknownFields());
        }

        @Override
        public AdContentResponseDataContent redact(AdContentResponseDataContent content) {
            Builder newBuilder = content.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public AdContentResponseDataContent(String contentId, String contentype, String template, String digest, String title, String source, String text, List<String> imageUrls, String vedioUrl, String targetUrl, String category, List<String> tag, Long publishTime, Integer commentAmount, Integer clickAmount, Integer playAmount, Integer duration, Boolean autoPlay, SurfingType surfingType, String urlHash) {
        // Convenience form for callers that have no unknown fields. It passes an empty ByteString,
        // so encode appends nothing extra.
        this(contentId, contentype, template, digest, title, source, text, imageUrls, vedioUrl, targetUrl, category, tag, publishTime, commentAmount, clickAmount, playAmount, duration, autoPlay, surfingType, urlHash, ByteString.EMPTY);
    }

    public AdContentResponseDataContent(String contentId, String contentype, String template, String digest, String title, String source, String text, List<String> imageUrls, String vedioUrl, String targetUrl, String category, List<String> tag, Long publishTime, Integer commentAmount, Integer clickAmount, Integer playAmount, Integer duration, Boolean autoPlay, SurfingType surfingType, String urlHash, ByteString unknownFields) {
        // The base class keeps the adapter and the unknown-field bytes. unknownFields() returns
        // these bytes later, and encode writes them back out.
        super(ADAPTER, unknownFields);
        this.contentId = contentId;
        this.contentype = contentype;
        this.template = template;
        this.digest = digest;
        this.title = title;
        this.source = source;
        this.text = text;
        // Copies the incoming list into an immutable one, so later edits to a Builder's list or a
        // caller's list don't leak into this message.
        this.imageUrls = Internal.immutableCopyOf("imageUrls", imageUrls);
        this.vedioUrl = vedioUrl;
        this.targetUrl = targetUrl;
        this.category = category;
        this.tag = Internal.immutableCopyOf("tag", tag);
        this.publishTime = publishTime;
        this.commentAmount = commentAmount;
        this.clickAmount = clickAmount;
        this.playAmount = playAmount;
        this.duration = duration;
        this.autoPlay = autoPlay;
        this.surfingType = surfingType;
        this.urlHash = urlHash;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.contentId = this.contentId;
        builder.contentype = this.contentype;
        builder.template = this.template;
        builder.digest = this.digest;
        builder.title = this.title;
        builder.source = this.source;
        builder.text = this.text;
        builder.imageUrls = Internal.copyOf("imageUrls", this.imageUrls);
        builder.vedioUrl = this.vedioUrl;
        builder.targetUrl = this.targetUrl;
        builder.category = this.category;
        builder.tag = Internal.copyOf("tag", this.tag);
        builder.publishTime = this.publishTime;
        builder.commentAmount = this.commentAmount;
        builder.clickAmount = this.clickAmount;
        builder.playAmount = this.playAmount;
        builder.autoPlay = this.autoPlay;
        builder.duration = this.duration;
        builder.surfingType = this.surfingType;
        builder.urlHash = this.urlHash;
        // Carrying the unknown bytes over means build() on an untouched builder yields a message
        // equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Its fields are public and mutable. The list setters check elements for null, but direct
     * field assignment bypasses that check. No validation happens until build().
     */
    public static final class Builder extends Message.Builder<AdContentResponseDataContent, Builder> {
        public Boolean autoPlay;
        public String category;
        public Integer clickAmount;
        public Integer commentAmount;
        public String contentId;
        public String contentype;
        public String digest;
        public Integer duration;
        /**
         * Starts as an empty mutable list so the decoder can append tag-8 values without calling
         * the setter first.
         */
        public List<String> imageUrls = Internal.newMutableList();
        public Integer playAmount;
        public Long publishTime;
        public String source;
        public SurfingType surfingType;
        public String targetUrl;
        public String template;
        public String text;
        public String title;
        public List<String> tag = Internal.newMutableList();
        public String urlHash;
        public String vedioUrl;

        public Builder contentId(String contentId) {
            this.contentId = contentId;
            return this;
        }

        public Builder contentype(String contentype) {
            this.contentype = contentype;
            return this;
        }

        public Builder template(String template) {
            this.template = template;
            return this;
        }

        public Builder digest(String digest) {
            this.digest = digest;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder source(String source) {
            this.source = source;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        /**
         * Rejects a list containing a null element. The list is stored by reference, so caller
         * edits made before build() still show up. The constructor copies it only at build time.
         */
        public Builder imageUrls(List<String> imageUrls) {
            Internal.checkElementsNotNull(imageUrls);
            this.imageUrls = imageUrls;
            return this;
        }

        public Builder vedioUrl(String vedioUrl) {
            this.vedioUrl = vedioUrl;
            return this;
        }

        public Builder targetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
            return this;
        }

        public Builder category(String category) {
            this.category = category;
            return this;
        }

        /**
         * Same contract as imageUrls(): null elements are rejected, and the reference is held
         * until build() copies it.
         */
        public Builder tag(List<String> tag) {
            Internal.checkElementsNotNull(tag);
            this.tag = tag;
            return this;
        }

        public Builder publishTime(Long publishTime) {
            this.publishTime = publishTime;
            return this;
        }

        public Builder commentAmount(Integer commentAmount) {
            this.commentAmount = commentAmount;
            return this;
        }

        public Builder clickAmount(Integer clickAmount) {
            this.clickAmount = clickAmount;
            return this;
        }

        public Builder playAmount(Integer playAmount) {
            this.playAmount = playAmount;
            return this;
        }

        public Builder autoPlay(Boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public Builder duration(Integer duration) {
            this.duration = duration;
            return this;
        }

        public Builder surfingType(SurfingType surfingType) {
            this.surfingType = surfingType;
            return this;
        }

        public Builder urlHash(String urlHash) {
            this.urlHash = urlHash;
            return this;
        }

        @Override
        public AdContentResponseDataContent build() {
            // Checks exactly the eight REQUIRED fields. Optional fields and the two lists may be
            // null or empty without failing here.
            if (this.contentId == null || this.contentype == null || this.digest == null || this.title == null || this.source == null || this.targetUrl == null || this.publishTime == null || this.surfingType == null) {
                // Receives value/name pairs and reports the names whose values are null, so one
                // exception lists every missing field at once.
                throw Internal.missingRequiredFields(this.contentId, "contentId", this.contentype, "contentype", this.digest, "digest", this.title, "title", this.source, "source", this.targetUrl, "targetUrl", this.publishTime, "publishTime", this.surfingType, "surfingType");
            }
            // buildUnknownFields() turns whatever unknown fields were collected during decoding,
            // or copied by newBuilder, into the bytes the message keeps.
            return new AdContentResponseDataContent(this.contentId, this.contentype, this.template, this.digest, this.title, this.source, this.text, this.imageUrls, this.vedioUrl, this.targetUrl, this.category, this.tag, this.publishTime, this.commentAmount, this.clickAmount, this.playAmount, this.duration, this.autoPlay, this.surfingType, this.urlHash, super.buildUnknownFields());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AdContentResponseDataContent)) {
            return false;
        }
        AdContentResponseDataContent other = (AdContentResponseDataContent) o;
        return unknownFields().equals(other.unknownFields()) && this.contentId.equals(other.contentId) && this.contentype.equals(other.contentype) && Internal.equals(this.template, other.template) && this.digest.equals(other.digest) && this.title.equals(other.title) && this.source.equals(other.source) && Internal.equals(this.text, other.text) && this.imageUrls.equals(other.imageUrls) && Internal.equals(this.vedioUrl, other.vedioUrl) && this.targetUrl.equals(other.targetUrl) && Internal.equals(this.category, other.category) && this.tag.equals(other.tag) && this.publishTime.equals(other.publishTime) && Internal.equals(this.commentAmount, other.commentAmount) && Internal.equals(this.clickAmount, other.clickAmount) && Internal.equals(this.playAmount, other.playAmount) && Internal.equals(this.duration, other.duration) && Internal.equals(this.autoPlay, other.autoPlay) && this.surfingType.equals(other.surfingType) && Internal.equals(this.urlHash, other.urlHash);
    }

    @Override
    public int hashCode() {
        // The result is cached in the base class's hashCode field. Zero means not yet computed, so
        // a message whose real hash is zero is recomputed on every call.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            // Folds each field into the running value, multiplying by 37 after each step. A null
            // optional field contributes 0, so the field order here must stay fixed for hashes to
            // remain stable.
            int result = unknownFields().hashCode() * 37;
            result = (result + this.contentId.hashCode()) * 37;
            result = (result + this.contentype.hashCode()) * 37;
            result = (result + (this.template != null ? this.template.hashCode() : 0)) * 37;
            result = (result + this.digest.hashCode()) * 37;
            result = (result + this.title.hashCode()) * 37;
            result = (result + this.source.hashCode()) * 37;
            result = (result + (this.text != null ? this.text.hashCode() : 0)) * 37;
            result = (result + this.imageUrls.hashCode()) * 37;
            result = (result + (this.vedioUrl != null ? this.vedioUrl.hashCode() : 0)) * 37;
            result = (result + this.targetUrl.hashCode()) * 37;
            result = (result + (this.category != null ? this.category.hashCode() : 0)) * 37;
            result = (result + this.tag.hashCode()) * 37;
            result = (result + this.publishTime.hashCode()) * 37;
            result = (result + (this.commentAmount != null ? this.commentAmount.hashCode() : 0)) * 37;
            result = (result + (this.clickAmount != null ? this.clickAmount.hashCode() : 0)) * 37;
            result = (result + (this.playAmount != null ? this.playAmount.hashCode() : 0)) * 37;
            result = (result + (this.duration != null ? this.duration.hashCode() : 0)) * 37;
            result = (result + (this.autoPlay != null ? this.autoPlay.hashCode() : 0)) * 37;
            result = (result + this.surfingType.hashCode()) * 37;
            hashCode = result + (this.urlHash != null ? this.urlHash.hashCode() : 0);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public String toString() {
        // Every part starts with ", ". Null optional fields and empty lists are left out, while
        // required fields are always printed.
        StringBuilder sb = new StringBuilder();
        sb.append(", contentId=").append(this.contentId);
        sb.append(", contentype=").append(this.contentype);
        if (this.template != null) {
            sb.append(", template=").append(this.template);
        }
        sb.append(", digest=").append(this.digest);
        sb.append(", title=").append(this.title);
        sb.append(", source=").append(this.source);
        if (this.text != null) {
            sb.append(", text=").append(this.text);
        }
        if (!this.imageUrls.isEmpty()) {
            sb.append(", imageUrls=").append(this.imageUrls);
        }
        if (this.vedioUrl != null) {
            sb.append(", vedioUrl=").append(this.vedioUrl);
        }
        sb.append(", targetUrl=").append(this.targetUrl);
        if (this.category != null) {
            sb.append(", category=").append(this.category);
        }
        if (!this.tag.isEmpty()) {
            sb.append(", tag=").append(this.tag);
        }
        sb.append(", publishTime=").append(this.publishTime);
        if (this.commentAmount != null) {
            sb.append(", commentAmount=").append(this.commentAmount);
        }
        if (this.clickAmount != null) {
            sb.append(", clickAmount=").append(this.clickAmount);
        }
        if (this.playAmount != null) {
            sb.append(", playAmount=").append(this.playAmount);
        }
        if (this.duration != null) {
            sb.append(", duration=").append(this.duration);
        }
        if (this.autoPlay != null) {
            sb.append(", autoPlay=").append(this.autoPlay);
        }
        sb.append(", surfingType=").append(this.surfingType);
        if (this.urlHash != null) {
            sb.append(", urlHash=").append(this.urlHash);
        }
        // Replaces the leading ", " with the class name and brace. For example, ", contentId=7,
        // contentype=news" becomes "AdContentResponseDataContent{contentId=7, contentype=news}".
        return sb.replace(0, 2, "AdContentResponseDataContent{").append('}').toString();
    }
}
