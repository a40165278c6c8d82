/*
 * Defines a Wire protobuf message with three optional fields: a Boolean under tag 1 and two
 * strings under tags 2 and 3, any of which may be null to mean absent. Values are set on the
 * nested Builder and frozen by build into an immutable InstantInfo. The shared ADAPTER, which the
 * constructor hands to the Message superclass, serializes and parses it. Decoding fills a Builder
 * tag by tag, and newBuilder goes the other way so a message can be copied and changed. Tags this
 * class does not know are kept as unknown-field bytes that take part in encoding, equality and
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

public final class InstantInfo extends Message {
    public static final ProtoAdapter ADAPTER = new InstantInfoAdapter();
    public static final Boolean DEFAULT_INSTALLED = Boolean.FALSE;
    public static final String DEFAULT_SDKVERSION = "";
    public static final String DEFAULT_VERSION = "";
    private static final long serialVersionUID = 0;
    /**
     * Wire tags do not follow declaration order: version is tag 2 and sdkVersion is tag 3, and the
     * adapter must use these same numbers.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
    public final Boolean installed;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String sdkVersion;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String version;

    /**
     * Setters return the builder for chaining and store null as given, so an unset field stays
     * absent in the built message.
     */
    public static final class Builder extends Message.Builder {
        public Boolean installed;
        public String sdkVersion;
        public String version;

        public Builder installed(Boolean installed) {
            this.installed = installed;
            return this;
        }

        public Builder version(String version) {
            this.version = version;
            return this;
        }

        public Builder sdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        @Override
        public InstantInfo build() {
            return new InstantInfo(this.installed, this.version, this.sdkVersion, super.buildUnknownFields());
        }
    }

    /**
     * Only the ADAPTER field creates one, and every InstantInfo shares it through the Message
     * superclass.
     */
    private static final class InstantInfoAdapter extends ProtoAdapter {
        InstantInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, InstantInfo.class);
        }

        @Override
        public int encodedSize(Object o) {
            InstantInfo instantInfo = (InstantInfo) o;
            int i = 0;
            Boolean installed = instantInfo.installed;
            // In protobuf wire format a bool with a one-byte tag costs 2 bytes, and a 3-character
            // string under tag 2 costs 1 tag + 1 length + 3 = 5 bytes, so installed=true, version
            // "1.0" and no sdkVersion give 7 before unknown fields.
            int encodedSizeWithTag = installed != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, installed) : 0;
            String version = instantInfo.version;
            if (version != null) {
                encodedSizeWithTag += ProtoAdapter.STRING.encodedSizeWithTag(2, version);
            }
            String sdkVersion = instantInfo.sdkVersion;
            if (sdkVersion != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(3, sdkVersion);
            }
            // The sum of the known fields goes to MessageHelper with the message, so this total
            // must match what encode writes or length prefixes would be wrong.
            return MessageHelper.addUnknownFieldsSize(instantInfo, encodedSizeWithTag + i);
        }

        @Override
        public void encode(ProtoWriter writer, Object o) throws IOException {
            InstantInfo instantInfo = (InstantInfo) o;
            Boolean installed = instantInfo.installed;
            if (installed != null) {
                // Fields are written in tag order 1, 2, 3 and null fields are skipped entirely,
                // mirroring encodedSize.
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, installed);
            }
            String version = instantInfo.version;
            if (version != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, version);
            }
            String sdkVersion = instantInfo.sdkVersion;
            if (sdkVersion != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, sdkVersion);
            }
            // Unknown-field bytes are appended after the known fields, so data this class could
            // not decode is written back out unchanged.
            writer.writeBytes(instantInfo.unknownFields());
        }

        @Override
        public InstantInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 at the end of this message; endMessage must get the token
                // from beginMessage before the builder is built.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    // A tag seen twice simply overwrites the builder field, so the last value read
                    // wins.
                    builder.installed(ProtoAdapter.BOOL.decode(reader));
                } else if (tag == 2) {
                    builder.version(ProtoAdapter.STRING.decode(reader));
                } else if (tag != 3) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    MessageHelper.readUnknownField(fieldEncoding, reader, builder, tag, fieldEncoding);
                } else {
                    builder.sdkVersion(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        @Override
        public InstantInfo redact(Object o) {
            // The redacted copy keeps all three known fields and loses only the unknown fields.
            Builder newBuilder = ((InstantInfo) o).newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public InstantInfo(Boolean installed, String version, String sdkVersion) {
        // A message built this way carries no unknown fields.
        this(installed, version, sdkVersion, ByteString.EMPTY);
    }

    public InstantInfo(Boolean installed, String version, String sdkVersion, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.installed = installed;
        this.version = version;
        this.sdkVersion = sdkVersion;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.installed = this.installed;
        builder.version = this.version;
        builder.sdkVersion = this.sdkVersion;
        // Copying the unknown fields lets newBuilder().build() produce a message equal to this
        // one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InstantInfo)) {
            return false;
        }
        InstantInfo instantInfo = (InstantInfo) obj;
        // Internal.equals treats two nulls as equal, so an absent field only matches another
        // absent field.
        if (unknownFields().equals(instantInfo.unknownFields()) && Internal.equals(this.installed, instantInfo.installed) && Internal.equals(this.version, instantInfo.version) && Internal.equals(this.sdkVersion, instantInfo.sdkVersion)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The result is cached in the superclass hashCode field, with 0 meaning not yet computed;
        // a hash that works out to 0 is recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode;
        int seed = MessageHelper.hashUnknownFields(this, 37);
        Boolean installed = this.installed;
        int result = 0;
        if (installed != null) {
            hashCode = installed.hashCode();
        } else {
            hashCode = 0;
        }
        // The hash is ((seed + h(installed)) * 37 + h(version)) * 37 + h(sdkVersion), with null
        // fields counting as 0 and int overflow wrapping; with all three null it is seed * 1369.
        int partial = (seed + hashCode) * 37;
        String version = this.version;
        if (version != null) {
            hashCode = version.hashCode();
        } else {
            hashCode = 0;
        }
        hashCode = (partial + hashCode) * 37;
        String sdkVersion = this.sdkVersion;
        if (sdkVersion != null) {
            result = sdkVersion.hashCode();
        }
        result += hashCode;
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.installed != null) {
            stringBuilder.append(", installed=");
            stringBuilder.append(this.installed);
        }
        if (this.version != null) {
            stringBuilder.append(", version=");
            stringBuilder.append(this.version);
        }
        if (this.sdkVersion != null) {
            stringBuilder.append(", sdkVersion=");
            stringBuilder.append(this.sdkVersion);
        }
        // Each piece appended above begins with ", ", and the text goes with the "InstantInfo{"
        // prefix and closing brace to MessageHelper to finish.
        return MessageHelper.finishToString(stringBuilder, 0, 2, "InstantInfo{", '}');
    }
}
