/*
 * Defines a Wire protobuf message holding a string under tag 1 and an Integer under tag 2, either
 * of which may be null to mean absent. The nested Builder collects values and build freezes them
 * into an immutable MarketInfo. The shared ADAPTER computes size, encodes, decodes and redacts,
 * and decoding fills a Builder tag by tag. newBuilder copies a message back into a Builder.
 * Unrecognized tags survive as unknown-field bytes that take part in encoding, equality and
 * hashing.
 */
package com.ixtavio.mobad.strategy.proto;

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

public final class MarketInfo extends Message {
    public static final ProtoAdapter ADAPTER = new MarketInfoAdapter();
    public static final Integer DEFAULT_VERCODE = Integer.valueOf(100);
    public static final String DEFAULT_VERNAME = "";
    private static final long serialVersionUID = 0;
    /**
     * verCode uses tag 2 and verName tag 1, the reverse of declaration order; the adapter depends
     * on these numbers.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
    public final Integer verCode;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String verName;

    /**
     * Setters return the builder for chaining; a field left null is not written when encoded.
     */
    public static final class Builder extends Message.Builder {
        public Integer verCode;
        public String verName;

        public Builder verName(String verName) {
            this.verName = verName;
            return this;
        }

        public Builder verCode(Integer verCode) {
            this.verCode = verCode;
            return this;
        }

        @Override
        public MarketInfo build() {
            return new MarketInfo(this.verName, this.verCode, super.buildUnknownFields());
        }
    }

    /**
     * Only ADAPTER creates one, and every MarketInfo passes it to the Message superclass.
     */
    private static final class MarketInfoAdapter extends ProtoAdapter {
        MarketInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, MarketInfo.class);
        }

        @Override
        public int encodedSize(Object o) {
            MarketInfo marketInfo = (MarketInfo) o;
            int i = 0;
            String verName = marketInfo.verName;
            int encodedSizeWithTag = verName != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, verName) : 0;
            Integer verCode = marketInfo.verCode;
            if (verCode != null) {
                // An INT32 under tag 2 costs one tag byte plus its varint, so 100 takes 2 bytes,
                // while any negative value takes 1 + 10 = 11 bytes in protobuf encoding.
                i = ProtoAdapter.INT32.encodedSizeWithTag(2, verCode);
            }
            // This total must equal the bytes encode writes, since enclosing messages use it as a
            // length prefix.
            return MessageHelper.addUnknownFieldsSize(marketInfo, encodedSizeWithTag + i);
        }

        @Override
        public void encode(ProtoWriter writer, Object o) throws IOException {
            MarketInfo marketInfo = (MarketInfo) o;
            String verName = marketInfo.verName;
            if (verName != null) {
                // verName is written before verCode so output follows tag order, and null fields
                // are skipped as in encodedSize.
                ProtoAdapter.STRING.encodeWithTag(writer, 1, verName);
            }
            Integer verCode = marketInfo.verCode;
            if (verCode != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 2, verCode);
            }
            // Unknown fields are written last, after the known tags.
            writer.writeBytes(marketInfo.unknownFields());
        }

        @Override
        public MarketInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // A tag of -1 marks the end of this message, and endMessage needs the token from
                // beginMessage before the result is built.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    builder.verName(ProtoAdapter.STRING.decode(reader));
                } else if (tag != 2) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    MessageHelper.readUnknownField(fieldEncoding, reader, builder, tag, fieldEncoding);
                } else {
                    builder.verCode(ProtoAdapter.INT32.decode(reader));
                }
            }
        }

        @Override
        public MarketInfo redact(Object o) {
            // Redaction keeps verName and verCode and strips only the unknown fields.
            Builder newBuilder = ((MarketInfo) o).newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public MarketInfo(String verName, Integer verCode) {
        // This form creates a message with no unknown fields.
        this(verName, verCode, ByteString.EMPTY);
    }

    public MarketInfo(String verName, Integer verCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.verName = verName;
        this.verCode = verCode;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.verName = this.verName;
        builder.verCode = this.verCode;
        // Carrying the unknown fields over makes newBuilder().build() equal to the original.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MarketInfo)) {
            return false;
        }
        MarketInfo marketInfo = (MarketInfo) obj;
        // Two messages are equal only when unknown bytes, verName and verCode all match, with null
        // matching only null.
        if (unknownFields().equals(marketInfo.unknownFields()) && Internal.equals(this.verName, marketInfo.verName) && Internal.equals(this.verCode, marketInfo.verCode)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the superclass field and 0 means not computed, so a true hash of 0
        // is recomputed each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode;
        int seed = MessageHelper.hashUnknownFields(this, 37);
        String verName = this.verName;
        int result = 0;
        if (verName != null) {
            hashCode = verName.hashCode();
        } else {
            hashCode = 0;
        }
        // The result is (seed + h(verName)) * 37 + h(verCode), null counting as 0; with verName
        // null and verCode 100 it is seed * 37 + 100.
        hashCode = (seed + hashCode) * 37;
        Integer verCode = this.verCode;
        if (verCode != null) {
            result = verCode.hashCode();
        }
        result += hashCode;
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.verName != null) {
            stringBuilder.append(", verName=");
            stringBuilder.append(this.verName);
        }
        if (this.verCode != null) {
            stringBuilder.append(", verCode=");
            stringBuilder.append(this.verCode);
        }
        // The ", " that starts each appended piece and the "MarketInfo{" prefix are passed to
        // MessageHelper, which builds the final string.
        return MessageHelper.finishToString(stringBuilder, 0, 2, "MarketInfo{", '}');
    }
}
