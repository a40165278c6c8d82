/*
 * Immutable protobuf message holding two optional strings, origin at tag 1 and secret at tag 2, on
 * the Wire runtime. InstantIdsAdapter.decode fills a Builder and builds it, and newBuilder copies
 * a message back into a Builder so a changed copy can be made. encodedSize and encode walk the
 * same null checks in tag order and then append the unknown fields kept from decoding, so fields
 * this class does not know survive a round trip.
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
 * 即时应用id信息
 */
public final class InstantIds extends Message {

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter ADAPTER = new InstantIdsAdapter();

    public static final String DEFAULT_ORIGIN = "";

    public static final String DEFAULT_SECRET = "";

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String origin;

    /**
     * 密钥
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String secret;

    public InstantIds(String origin, String secret) {
        this(origin, secret, ByteString.EMPTY);
    }

    /**
     * A null field means unset: the adapter writes nothing for it and toString leaves it out.
     */
    public InstantIds(String origin, String secret, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.origin = origin;
        this.secret = secret;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof InstantIds)) return false;
        InstantIds o = (InstantIds) other;
        // Preserved unknown bytes take part in equality, so equal origin and secret alone do not
        // make two messages equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(origin, o.origin)
                && Internal.equals(secret, o.secret);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a message whose hash really comes out as 0 recomputes it on each call. Caching holds
        // because every field is final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (origin != null ? origin.hashCode() : 0);
            result = result * 37 + (secret != null ? secret.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.origin = origin;
        builder.secret = secret;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (origin != null) builder.append(", origin=").append(origin);
        if (secret != null) builder.append(", secret=").append(secret);
        // Each present field adds a ", " prefix, and replace swaps the first two chars for the
        // type name: origin "a" alone gives "InstantIds{origin=a}". With nothing set the buffer is
        // empty, replace clamps its end to 0, and the result is "InstantIds{}".
        return builder.replace(0, 2, "InstantIds{").append('}').toString();
    }

    public static final class Builder extends Message.Builder {
        public String origin;

        public String secret;

        public Builder origin(String origin) {
            this.origin = origin;
            return this;
        }

        /**
         * 密钥
         */
        public Builder secret(String secret) {
            this.secret = secret;
            return this;
        }

        @Override
        public InstantIds build() {
            return new InstantIds(origin, secret, super.buildUnknownFields());
        }
    }

    private static final class InstantIdsAdapter extends ProtoAdapter {
        InstantIdsAdapter() {
            super(com.squareup.wire.FieldEncoding.LENGTH_DELIMITED, InstantIds.class);
        }

        @Override
        public int encodedSize(Object value) {
            InstantIds message = (InstantIds) value;
            // Has to match what encode writes byte for byte, since an enclosing message uses it as
            // this message's length prefix. Origin "abc" counts 1 tag byte, 1 length byte and 3
            // data bytes, 5 in all.
            return (message.origin != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, message.origin) : 0)
                    + (message.secret != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, message.secret) : 0)
                    + message.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            InstantIds message = (InstantIds) value;
            if (message.origin != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, message.origin);
            if (message.secret != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, message.secret);
            writer.writeBytes(message.unknownFields());
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessage to close this nested
            // message; nextTag returns -1 when its bytes are used up.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) break;
                switch (tag) {
                    case 1: builder.origin(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.secret(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        com.squareup.wire.FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Any other tag is read with the raw adapter for its wire type and kept on
                        // the builder, so encode writes it back. A repeated tag 1 or 2 overwrites
                        // the builder field, so the last value wins.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public Object redact(Object value) {
            Builder builder = ((InstantIds) value).newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
