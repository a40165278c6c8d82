/*
 * Immutable protobuf message with a Boolean installed flag at tag 1 and version and sdkVersion
 * strings at tags 2 and 3, using the Wire runtime. InstantInfoAdapter.decode fills a Builder tag
 * by tag and builds it. encodedSize and encode check the same fields for null in tag order before
 * appending unknown fields kept from decoding. newBuilder copies every field and the unknown
 * bytes, so a message can be changed without losing data it could not parse.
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
 * 即时应用信息
 */
public final class InstantInfo extends Message {

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter ADAPTER = new InstantInfoAdapter();

    public static final Boolean DEFAULT_INSTALLED = false;

    public static final String DEFAULT_VERSION = "";

    public static final String DEFAULT_SDKVERSION = "";

    /**
     * 即时应用是否已安装
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 1
    )
    public final Boolean installed;

    /**
     * 即时应用版本号
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String version;

    /**
     * 即时应用sdk版本号
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String sdkVersion;

    public InstantInfo(Boolean installed, String version, String sdkVersion) {
        this(installed, version, sdkVersion, ByteString.EMPTY);
    }

    /**
     * Fields are boxed so that null can mean unset. Null is distinct from false or an empty
     * string, which are still written to the wire.
     */
    public InstantInfo(Boolean installed, String version, String sdkVersion, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.installed = installed;
        this.version = version;
        this.sdkVersion = sdkVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof InstantInfo)) return false;
        InstantInfo o = (InstantInfo) other;
        // Each field is compared null-safely, and the preserved unknown bytes are compared too;
        // installed null and installed false are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(installed, o.installed)
                && Internal.equals(version, o.version)
                && Internal.equals(sdkVersion, o.sdkVersion);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // 0 marks the cached hash as not yet computed, so a hash that really comes out as 0 is
        // recomputed on each call. Boolean.hashCode gives 1231 for true and 1237 for false, and an
        // unset field adds 0.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (installed != null ? installed.hashCode() : 0);
            result = result * 37 + (version != null ? version.hashCode() : 0);
            result = result * 37 + (sdkVersion != null ? sdkVersion.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.installed = installed;
        builder.version = version;
        builder.sdkVersion = sdkVersion;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (installed != null) builder.append(", installed=").append(installed);
        if (version != null) builder.append(", version=").append(version);
        if (sdkVersion != null) builder.append(", sdkVersion=").append(sdkVersion);
        // Only present fields appear: installed true and version "2" build ", installed=true,
        // version=2", and replacing the leading ", " yields "InstantInfo{installed=true,
        // version=2}".
        return builder.replace(0, 2, "InstantInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder {
        public Boolean installed;

        public String version;

        public String sdkVersion;

        /**
         * 即时应用是否已安装
         */
        public Builder installed(Boolean installed) {
            this.installed = installed;
            return this;
        }

        /**
         * 即时应用版本号
         */
        public Builder version(String version) {
            this.version = version;
            return this;
        }

        /**
         * 即时应用sdk版本号
         */
        public Builder sdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        @Override
        public InstantInfo build() {
            return new InstantInfo(installed, version, sdkVersion, super.buildUnknownFields());
        }
    }

    private static final class InstantInfoAdapter extends ProtoAdapter {
        InstantInfoAdapter() {
            super(com.squareup.wire.FieldEncoding.LENGTH_DELIMITED, InstantInfo.class);
        }

        @Override
        public int encodedSize(Object value) {
            InstantInfo message = (InstantInfo) value;
            // Sums the tagged size of each non-null field. Installed true or false is 1 tag byte
            // plus 1 value byte, so 2, and version "1.0" is 1 + 1 + 3 = 5. The result must equal
            // what encode writes because it becomes this message's length prefix.
            return (message.installed != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, message.installed) : 0)
                    + (message.version != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, message.version) : 0)
                    + (message.sdkVersion != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, message.sdkVersion) : 0)
                    + message.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            InstantInfo message = (InstantInfo) value;
            if (message.installed != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, message.installed);
            if (message.version != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, message.version);
            if (message.sdkVersion != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, message.sdkVersion);
            // Unknown bytes go last and already carry their own tags, so they are copied through
            // unchanged.
            writer.writeBytes(message.unknownFields());
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must reach endMessage to close this nested message;
            // nextTag gives -1 at its end.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) break;
                switch (tag) {
                    // A tag seen twice overwrites the earlier value, and a field never seen stays
                    // null in the built message.
                    case 1: builder.installed(ProtoAdapter.BOOL.decode(reader)); break;
                    case 2: builder.version(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.sdkVersion(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        com.squareup.wire.FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Tags other than 1 to 3 are decoded by wire type and kept as unknown
                        // fields, so encoding the result writes them back.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public Object redact(Object value) {
            // Redaction here only drops the unknown fields; every known field is carried over as
            // it was.
            Builder builder = ((InstantInfo) value).newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
