/*
 * Immutable protobuf message with a verName string at tag 1 and a verCode int32 at tag 2, on the
 * Wire runtime. MarketInfoAdapter.decode reads tags into a Builder and builds it. encodedSize and
 * encode test the same fields for null in tag order and then append unknown fields kept from
 * decoding. newBuilder copies the fields and unknown bytes into a Builder for making a changed
 * copy.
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
 * 应用商店信息
 */
public final class MarketInfo extends Message {

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter ADAPTER = new MarketInfoAdapter();

    public static final String DEFAULT_VERNAME = "";

    public static final Integer DEFAULT_VERCODE = 100;

    /**
     * 应用商店版本名
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String verName;

    /**
     * 应用商店版本编号
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 2
    )
    public final Integer verCode;

    public MarketInfo(String verName, Integer verCode) {
        this(verName, verCode, ByteString.EMPTY);
    }

    /**
     * A null verName or verCode means unset and is neither encoded nor printed.
     */
    public MarketInfo(String verName, Integer verCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.verName = verName;
        this.verCode = verCode;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MarketInfo)) return false;
        MarketInfo o = (MarketInfo) other;
        // Two messages are equal only if their preserved unknown bytes also match; Internal.equals
        // treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(verName, o.verName)
                && Internal.equals(verCode, o.verCode);
    }

    @Override
    public int hashCode() {
        // Lazily computes the hash and caches it in the inherited hashCode field, so a true hash
        // of 0 is recomputed on each call. Integer.hashCode is the value itself, so verCode 7 adds
        // 7 after the earlier terms are multiplied by 37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (verName != null ? verName.hashCode() : 0);
            result = result * 37 + (verCode != null ? verCode.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.verName = verName;
        builder.verCode = verCode;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (verName != null) builder.append(", verName=").append(verName);
        if (verCode != null) builder.append(", verCode=").append(verCode);
        return builder.replace(0, 2, "MarketInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder {
        public String verName;

        public Integer verCode;

        /**
         * 应用商店版本名
         */
        public Builder verName(String verName) {
            this.verName = verName;
            return this;
        }

        /**
         * 应用商店版本编号
         */
        public Builder verCode(Integer verCode) {
            this.verCode = verCode;
            return this;
        }

        @Override
        public MarketInfo build() {
            return new MarketInfo(verName, verCode, super.buildUnknownFields());
        }
    }

    private static final class MarketInfoAdapter extends ProtoAdapter {
        MarketInfoAdapter() {
            super(com.squareup.wire.FieldEncoding.LENGTH_DELIMITED, MarketInfo.class);
        }

        @Override
        public int encodedSize(Object value) {
            MarketInfo message = (MarketInfo) value;
            // verCode is written as an int32 varint. The value 300 needs 2 bytes, so tag plus
            // value is 3, while any negative value takes a 10-byte varint, 11 in all. This sum
            // must match encode, since it is used as the length prefix when the message is nested.
            return (message.verName != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, message.verName) : 0)
                    + (message.verCode != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, message.verCode) : 0)
                    + message.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            MarketInfo message = (MarketInfo) value;
            if (message.verName != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, message.verName);
            if (message.verCode != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, message.verCode);
            // Unknown fields are appended after the known ones as raw bytes that already include
            // their tags.
            writer.writeBytes(message.unknownFields());
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token pairs beginMessage with endMessage around this message, and nextTag
            // returning -1 ends the loop.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) break;
                switch (tag) {
                    case 1: builder.verName(ProtoAdapter.STRING.decode(reader)); break;
                    // Reading tag 2 twice keeps the later value, and an absent tag leaves verCode
                    // null in the built message.
                    case 2: builder.verCode(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        com.squareup.wire.FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognised tags are decoded with the raw adapter for their wire type
                        // and stored, so they survive re-encoding.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public Object redact(Object value) {
            Builder builder = ((MarketInfo) value).newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
