/*
 * Immutable protobuf message with two optional strings, url at tag 1 and md5 at tag 2, on the Wire
 * runtime. MaterialFileAdapter.decode fills a Builder tag by tag and builds it. encodedSize and
 * encode apply the same null checks in tag order and end with the unknown fields kept from
 * decoding. newBuilder copies both fields and those unknown bytes, so a modified copy keeps them.
 */
package com.ixtavio.mobad.biz.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import java.io.IOException;

/**
 * 资源文件
 */
public final class MaterialFile extends Message {

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter ADAPTER = new MaterialFileAdapter();

    public static final String DEFAULT_URL = "";

    public static final String DEFAULT_MD5 = "";

    /**
     * 文件url
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String url;

    /**
     * 文件md5
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String md5;

    public MaterialFile(String url, String md5) {
        this(url, md5, ByteString.EMPTY);
    }

    /**
     * unknownFields holds raw tagged bytes from decoding that this class has no field for; the
     * shorter constructor passes an empty ByteString.
     */
    public MaterialFile(String url, String md5, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.url = url;
        this.md5 = md5;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MaterialFile)) return false;
        MaterialFile o = (MaterialFile) other;
        // Each field is compared null-safely and the unknown bytes count too, so a decoded message
        // with extra tags differs from one built with only url and md5.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(url, o.url)
                && Internal.equals(md5, o.md5);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning uncomputed, so a real
        // hash of 0 is recomputed each time. Each step multiplies by 37, so the order of the
        // fields affects the result.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (url != null ? url.hashCode() : 0);
            result = result * 37 + (md5 != null ? md5.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.url = url;
        builder.md5 = md5;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (url != null) builder.append(", url=").append(url);
        if (md5 != null) builder.append(", md5=").append(md5);
        // With only url "u" set, the buffer is ", url=u", and replacing its first two chars gives
        // "MaterialFile{url=u}". With neither set it stays empty and the result is
        // "MaterialFile{}".
        return builder.replace(0, 2, "MaterialFile{").append('}').toString();
    }

    public static final class Builder extends Message.Builder {
        public String url;

        public String md5;

        /**
         * 文件url
         */
        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * 文件md5
         */
        public Builder md5(String md5) {
            this.md5 = md5;
            return this;
        }

        @Override
        public MaterialFile build() {
            return new MaterialFile(url, md5, super.buildUnknownFields());
        }
    }

    private static final class MaterialFileAdapter extends ProtoAdapter {
        MaterialFileAdapter() {
            super(com.squareup.wire.FieldEncoding.LENGTH_DELIMITED, MaterialFile.class);
        }

        @Override
        public int encodedSize(Object value) {
            MaterialFile message = (MaterialFile) value;
            // A string costs 1 tag byte, a varint length and its UTF-8 bytes. A 32-character ASCII
            // md5 is 1 + 1 + 32 = 34, and a 200-character ASCII url needs a 2-byte length, so 1 +
            // 2 + 200 = 203. encode must write exactly this many bytes, as the sum becomes the
            // length prefix when the message is nested.
            return (message.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, message.url) : 0)
                    + (message.md5 != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, message.md5) : 0)
                    + message.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            MaterialFile message = (MaterialFile) value;
            if (message.url != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, message.url);
            if (message.md5 != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, message.md5);
            writer.writeBytes(message.unknownFields());
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage to finish this nested
            // message; nextTag yields -1 at the end of its bytes.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) break;
                switch (tag) {
                    case 1: builder.url(ProtoAdapter.STRING.decode(reader)); break;
                    // A repeated tag overwrites the earlier value, and a missing one leaves the
                    // field null.
                    case 2: builder.md5(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        com.squareup.wire.FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public Object redact(Object value) {
            Builder builder = ((MaterialFile) value).newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
