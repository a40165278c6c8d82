/*
 * Holds the header of a content ad request as an immutable protocol buffer message and converts it
 * to and from the wire format through the Wire library. A caller fills an
 * AdContentRequestHeader.Builder, whose build() refuses to produce a message unless the eight
 * REQUIRED fields are set. The message's ADAPTER then sizes and writes the fields in tag order
 * from 1 to 30, followed by any unknown bytes the message carried. Decoding runs the same path in
 * reverse: the adapter reads tags into a fresh Builder and calls build() once the input ends, so a
 * payload without a required field fails to decode. newBuilder() and redact() both work on a
 * Builder copy of an existing message.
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

/**
 * Immutable value: every field is final and set once in the constructor, and unknown tags read
 * from the wire are kept in unknownFields so that re-encoding returns them. The fields marked
 * REQUIRED are requestId, manu, model, androidVersion, timeStamp, net, sdkVc and sdkVn. equals and
 * hashCode dereference these eight without null checks, so an instance created directly through a
 * constructor must supply all of them.
 */
public final class AdContentRequestHeader extends Message<AdContentRequestHeader, AdContentRequestHeader.Builder> {
    /**
     * Single stateless codec for this type. The constructor hands it to the Message superclass,
     * whose encode methods use it. It is the first static initializer, so it exists before any
     * instance is built.
     */
    public static final ProtoAdapter<AdContentRequestHeader> ADAPTER = new ProtoAdapter_AdContentRequestHeader();

    /**
     * Fixed at 0 so that Java serialization of the message does not depend on a computed class
     * hash.
     */
    private static final long serialVersionUID = 0;
    /**
     * Default values for each field. decode does not substitute them, so a field absent from the
     * input reads as null, and a reader that wants the default must fall back to these constants
     * itself.
     */
    public static final String DEFAULT_REQUESTID = "";
    public static final String DEFAULT_IMEI = "";
    public static final String DEFAULT_OUID = "";
    public static final String DEFAULT_DUID = "";
    public static final String DEFAULT_GUID = "";
    public static final String DEFAULT_ANID = "";
    public static final String DEFAULT_MAC = "";
    public static final Boolean DEFAULT_OUIDSTATUS = Boolean.FALSE;
    public static final String DEFAULT_MANU = "";
    public static final String DEFAULT_MODEL = "";
    public static final String DEFAULT_ANDROIDVERSION = "";
    public static final String DEFAULT_OSVERSION = "";
    public static final String DEFAULT_ROMVERSION = "";
    public static final Integer DEFAULT_SCREENH = 0;
    public static final Integer DEFAULT_SCREENW = 0;
    public static final Integer DEFAULT_SCREENORI = 0;
    public static final Long DEFAULT_TIMESTAMP = 0L;
    public static final Integer DEFAULT_APPSTOREVC = 0;
    public static final String DEFAULT_APPSTOREVN = "";
    public static final String DEFAULT_INSTANTGAMEVC = "";
    public static final String DEFAULT_INSTANTAPPVC = "";
    public static final String DEFAULT_REGION = "";
    public static final String DEFAULT_LANGUAGE = "";
    public static final String DEFAULT_UA = "";
    public static final String DEFAULT_LAT = "";
    public static final String DEFAULT_LON = "";
    public static final String DEFAULT_NET = "";
    public static final String DEFAULT_CARRIER = "";
    public static final Integer DEFAULT_SDKVC = 0;
    public static final String DEFAULT_SDKVN = "";

    /**
     * Tag 1, one of the eight required fields. build() throws when it is null, and it is always
     * the first entry that encode writes and toString prints.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String requestId;

    /**
     * Tags 2 to 8 are optional. A null value is skipped by encodedSize, encode and toString, and
     * decode leaves the field null when its tag is absent, so absence survives a round trip.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String imei;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ouId;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String duId;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String guId;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String anId;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String mac;

    /**
     * The only BOOL field. When present it costs its one-byte key plus a one-byte varint, two
     * bytes in all, whether true or false.
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean ouidStatus;

    /**
     * Tags 9, 10 and 11 are required strings. build() checks only for null, so an empty string is
     * accepted and still written, costing 2 bytes (key plus zero length).
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String manu;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String model;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String androidVersion;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String osVersion;

    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String romVersion;

    /**
     * Tags 14 to 16 are optional INT32 values. A negative value is written as a ten-byte
     * sign-extended varint, so a negative screenOri at tag 16 costs 12 bytes with its two-byte
     * key, against 3 bytes for a value of 1.
     */
    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer screenH;

    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer screenW;

    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer screenOri;

    /**
     * Required INT64 at tag 17. Tags from 16 upward need a two-byte key, so a timeStamp of 0
     * encodes in 3 bytes, and a value of 1,000,000 encodes in 5: a 2-byte key plus a 3-byte
     * varint.
     */
    @WireField(
            tag = 17,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.REQUIRED
    )
    public final Long timeStamp;

    /**
     * Tags 18 to 26 are optional. appStoreVc is the only integer among them; the rest are strings,
     * and lat and lon are carried as text rather than as numbers.
     */
    @WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer appStoreVc;

    @WireField(
            tag = 19,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String appStoreVn;

    @WireField(
            tag = 20,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String instantGameVc;

    @WireField(
            tag = 21,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String instantAppVc;

    @WireField(
            tag = 22,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String region;

    @WireField(
            tag = 23,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String language;

    @WireField(
            tag = 24,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ua;

    @WireField(
            tag = 25,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String lat;

    @WireField(
            tag = 26,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String lon;

    /**
     * Required string at tag 27. It is written unconditionally even though the fields on either
     * side of it, lon and carrier, are optional.
     */
    @WireField(
            tag = 27,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String net;

    @WireField(
            tag = 28,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String carrier;

    /**
     * sdkVc and sdkVn, at tags 29 and 30, complete the required set. When fields are missing,
     * build() reports them in the order requestId, manu, model, androidVersion, timeStamp, net,
     * sdkVc, sdkVn.
     */
    @WireField(
            tag = 29,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer sdkVc;

    @WireField(
            tag = 30,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String sdkVn;

    /**
     * Convenience form with no unknown bytes. It delegates with ByteString.EMPTY, so a message
     * made here equals a decoded one only when the decoded input had no unrecognised tags.
     */
    public AdContentRequestHeader(String requestId, String imei, String ouId, String duId, String guId, String anId, String mac, Boolean ouidStatus, String manu, String model, String androidVersion, String osVersion, String romVersion, Integer screenH, Integer screenW, Integer screenOri, Long timeStamp, Integer appStoreVc, String appStoreVn, String instantGameVc, String instantAppVc, String region, String language, String ua, String lat, String lon, String net, String carrier, Integer sdkVc, String sdkVn) {
        this(requestId, imei, ouId, duId, guId, anId, mac, ouidStatus, manu, model, androidVersion, osVersion, romVersion, screenH, screenW, screenOri, timeStamp, appStoreVc, appStoreVn, instantGameVc, instantAppVc, region, language, ua, lat, lon, net, carrier, sdkVc, sdkVn, ByteString.EMPTY);
    }

    /**
     * Stores each argument exactly as given, with no validation. Checking the required fields is
     * left to build(), so a direct caller must pass non-null values for those eight, because
     * equals and hashCode dereference them.
     */
    public AdContentRequestHeader(String requestId, String imei, String ouId, String duId, String guId, String anId, String mac, Boolean ouidStatus, String manu, String model, String androidVersion, String osVersion, String romVersion, Integer screenH, Integer screenW, Integer screenOri, Long timeStamp, Integer appStoreVc, String appStoreVn, String instantGameVc, String instantAppVc, String region, String language, String ua, String lat, String lon, String net, String carrier, Integer sdkVc, String sdkVn, ByteString unknownFields) {
        // Passes ADAPTER and the retained unknown bytes to the Message superclass, which exposes
        // them through unknownFields() and uses both when encoding.
        super(ADAPTER, unknownFields);
        this.requestId = requestId;
        this.imei = imei;
        this.ouId = ouId;
        this.duId = duId;
        this.guId = guId;
        this.anId = anId;
        this.mac = mac;
        this.ouidStatus = ouidStatus;
        this.manu = manu;
        this.model = model;
        this.androidVersion = androidVersion;
        this.osVersion = osVersion;
        this.romVersion = romVersion;
        this.screenH = screenH;
        this.screenW = screenW;
        this.screenOri = screenOri;
        this.timeStamp = timeStamp;
        this.appStoreVc = appStoreVc;
        this.appStoreVn = appStoreVn;
        this.instantGameVc = instantGameVc;
        this.instantAppVc = instantAppVc;
        this.region = region;
        this.language = language;
        this.ua = ua;
        this.lat = lat;
        this.lon = lon;
        this.net = net;
        this.carrier = carrier;
        this.sdkVc = sdkVc;
        this.sdkVn = sdkVn;
    }

    /**
     * Copies every field and the retained unknown bytes into a fresh Builder. Later changes to the
     * builder never reach this message, because its fields are final and the String, Integer, Long
     * and Boolean values are immutable. redact() relies on this full copy.
     */
    @Override
    public AdContentRequestHeader.Builder newBuilder() {
        Builder builder = new Builder();
        builder.requestId = this.requestId;
        builder.imei = this.imei;
        builder.ouId = this.ouId;
        builder.duId = this.duId;
        builder.guId = this.guId;
        builder.anId = this.anId;
        builder.mac = this.mac;
        builder.ouidStatus = this.ouidStatus;
        builder.manu = this.manu;
        builder.model = this.model;
        builder.androidVersion = this.androidVersion;
        builder.osVersion = this.osVersion;
        builder.romVersion = this.romVersion;
        builder.screenH = this.screenH;
        builder.screenW = this.screenW;
        builder.screenOri = this.screenOri;
        builder.timeStamp = this.timeStamp;
        builder.appStoreVc = this.appStoreVc;
        builder.appStoreVn = this.appStoreVn;
        builder.instantGameVc = this.instantGameVc;
        builder.instantAppVc = this.instantAppVc;
        builder.region = this.region;
        builder.language = this.language;
        builder.ua = this.ua;
        builder.lat = this.lat;
        builder.lon = this.lon;
        builder.net = this.net;
        builder.carrier = this.carrier;
        builder.sdkVc = this.sdkVc;
        builder.sdkVn = this.sdkVn;
        // Without this step a rebuilt message would lose the unrecognised tags it was decoded with
        // and would no longer equal the original.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Two headers are equal only when their unknown bytes and all thirty fields match. Required
     * fields are compared with equals directly, which assumes they are non-null as build()
     * ensures. Optional fields go through Internal.equals, which treats two nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof AdContentRequestHeader)) {
            // Also covers a null argument, because instanceof is false for null.
            return false;
        } else {
            AdContentRequestHeader o = (AdContentRequestHeader)other;
            // The && chain stops at the first mismatch. The unknown bytes come first, so messages
            // that differ only in unrecognised tags are never equal, even when every known field
            // matches.
            return this.unknownFields().equals(o.unknownFields()) && this.requestId.equals(o.requestId) && Internal.equals(this.imei, o.imei) && Internal.equals(this.ouId, o.ouId) && Internal.equals(this.duId, o.duId) && Internal.equals(this.guId, o.guId) && Internal.equals(this.anId, o.anId) && Internal.equals(this.mac, o.mac) && Internal.equals(this.ouidStatus, o.ouidStatus) && this.manu.equals(o.manu) && this.model.equals(o.model) && this.androidVersion.equals(o.androidVersion) && Internal.equals(this.osVersion, o.osVersion) && Internal.equals(this.romVersion, o.romVersion) && Internal.equals(this.screenH, o.screenH) && Internal.equals(this.screenW, o.screenW) && Internal.equals(this.screenOri, o.screenOri) && this.timeStamp.equals(o.timeStamp) && Internal.equals(this.appStoreVc, o.appStoreVc) && Internal.equals(this.appStoreVn, o.appStoreVn) && Internal.equals(this.instantGameVc, o.instantGameVc) && Internal.equals(this.instantAppVc, o.instantAppVc) && Internal.equals(this.region, o.region) && Internal.equals(this.language, o.language) && Internal.equals(this.ua, o.ua) && Internal.equals(this.lat, o.lat) && Internal.equals(this.lon, o.lon) && this.net.equals(o.net) && Internal.equals(this.carrier, o.carrier) && this.sdkVc.equals(o.sdkVc) && this.sdkVn.equals(o.sdkVn);
        }
    }

    /**
     * Computes the hash lazily and caches it in the hashCode field inherited from Message. The
     * cached value stays valid because the message is immutable.
     */
    @Override
    public int hashCode() {
        int result = this.hashCode;
        // 0 marks the cache as empty. A message whose hash genuinely works out to 0 therefore
        // recomputes it on every call, with the same result each time.
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, in tag
            // order. For a start value s and field hashes h1 and h2 this gives (s*37 + h1)*37 +
            // h2, and int overflow wraps silently. Reordering these lines changes the number but
            // keeps it consistent with equals.
            result = result * 37 + this.requestId.hashCode();
            // An absent optional field contributes 0, which matches Internal.equals treating two
            // nulls as equal, so equal messages still hash alike.
            result = result * 37 + (this.imei != null ? this.imei.hashCode() : 0);
            result = result * 37 + (this.ouId != null ? this.ouId.hashCode() : 0);
            result = result * 37 + (this.duId != null ? this.duId.hashCode() : 0);
            result = result * 37 + (this.guId != null ? this.guId.hashCode() : 0);
            result = result * 37 + (this.anId != null ? this.anId.hashCode() : 0);
            result = result * 37 + (this.mac != null ? this.mac.hashCode() : 0);
            result = result * 37 + (this.ouidStatus != null ? this.ouidStatus.hashCode() : 0);
            result = result * 37 + this.manu.hashCode();
            result = result * 37 + this.model.hashCode();
            result = result * 37 + this.androidVersion.hashCode();
            result = result * 37 + (this.osVersion != null ? this.osVersion.hashCode() : 0);
            result = result * 37 + (this.romVersion != null ? this.romVersion.hashCode() : 0);
            result = result * 37 + (this.screenH != null ? this.screenH.hashCode() : 0);
            result = result * 37 + (this.screenW != null ? this.screenW.hashCode() : 0);
            result = result * 37 + (this.screenOri != null ? this.screenOri.hashCode() : 0);
            result = result * 37 + this.timeStamp.hashCode();
            result = result * 37 + (this.appStoreVc != null ? this.appStoreVc.hashCode() : 0);
            result = result * 37 + (this.appStoreVn != null ? this.appStoreVn.hashCode() : 0);
            result = result * 37 + (this.instantGameVc != null ? this.instantGameVc.hashCode() : 0);
            result = result * 37 + (this.instantAppVc != null ? this.instantAppVc.hashCode() : 0);
            result = result * 37 + (this.region != null ? this.region.hashCode() : 0);
            result = result * 37 + (this.language != null ? this.language.hashCode() : 0);
            result = result * 37 + (this.ua != null ? this.ua.hashCode() : 0);
            result = result * 37 + (this.lat != null ? this.lat.hashCode() : 0);
            result = result * 37 + (this.lon != null ? this.lon.hashCode() : 0);
            result = result * 37 + this.net.hashCode();
            result = result * 37 + (this.carrier != null ? this.carrier.hashCode() : 0);
            result = result * 37 + this.sdkVc.hashCode();
            result = result * 37 + this.sdkVn.hashCode();
            // Concurrent callers may each compute and store the value, but they all store the same
            // number.
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Lists the required fields always and the optional ones only when non-null, in tag order.
     * Suppose only the required fields are set: requestId "r1", manu "m", model "x",
     * androidVersion "a", timeStamp 5, net "n", sdkVc 1 and sdkVn "v". The result is then
     * AdContentRequestHeader{requestId=r1, manu=m, model=x, androidVersion=a, timeStamp=5, net=n,
     * sdkVc=1, sdkVn=v}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Appended unconditionally and first, so the buffer always begins with the two characters
        // that the final replace swaps for the type name.
        builder.append(", requestId=");
        builder.append(this.requestId);
        // Every optional entry carries its own leading separator, so skipping a null field leaves
        // no stray comma behind.
        if (this.imei != null) {
            builder.append(", imei=");
            builder.append(this.imei);
        }

        if (this.ouId != null) {
            builder.append(", ouId=");
            builder.append(this.ouId);
        }

        if (this.duId != null) {
            builder.append(", duId=");
            builder.append(this.duId);
        }

        if (this.guId != null) {
            builder.append(", guId=");
            builder.append(this.guId);
        }

        if (this.anId != null) {
            builder.append(", anId=");
            builder.append(this.anId);
        }

        if (this.mac != null) {
            builder.append(", mac=");
            builder.append(this.mac);
        }

        if (this.ouidStatus != null) {
            builder.append(", ouidStatus=");
            builder.append(this.ouidStatus);
        }

        builder.append(", manu=");
        builder.append(this.manu);
        builder.append(", model=");
        builder.append(this.model);
        builder.append(", androidVersion=");
        builder.append(this.androidVersion);
        if (this.osVersion != null) {
            builder.append(", osVersion=");
            builder.append(this.osVersion);
        }

        if (this.romVersion != null) {
            builder.append(", romVersion=");
            builder.append(this.romVersion);
        }

        if (this.screenH != null) {
            builder.append(", screenH=");
            builder.append(this.screenH);
        }

        if (this.screenW != null) {
            builder.append(", screenW=");
            builder.append(this.screenW);
        }

        if (this.screenOri != null) {
            builder.append(", screenOri=");
            builder.append(this.screenOri);
        }

        builder.append(", timeStamp=");
        builder.append(this.timeStamp);
        if (this.appStoreVc != null) {
            builder.append(", appStoreVc=");
            builder.append(this.appStoreVc);
        }

        if (this.appStoreVn != null) {
            builder.append(", appStoreVn=");
            builder.append(this.appStoreVn);
        }

        if (this.instantGameVc != null) {
            builder.append(", instantGameVc=");
            builder.append(this.instantGameVc);
        }

        if (this.instantAppVc != null) {
            builder.append(", instantAppVc=");
            builder.append(this.instantAppVc);
        }

        if (this.region != null) {
            builder.append(", region=");
            builder.append(this.region);
        }

        if (this.language != null) {
            builder.append(", language=");
            builder.append(this.language);
        }

        if (this.ua != null) {
            builder.append(", ua=");
            builder.append(this.ua);
        }

        if (this.lat != null) {
            builder.append(", lat=");
            builder.append(this.lat);
        }

        if (this.lon != null) {
            builder.append(", lon=");
            builder.append(this.lon);
        }

        builder.append(", net=");
        builder.append(this.net);
        if (this.carrier != null) {
            builder.append(", carrier=");
            builder.append(this.carrier);
        }

        builder.append(", sdkVc=");
        builder.append(this.sdkVc);
        builder.append(", sdkVn=");
        builder.append(this.sdkVn);
        // replace(0, 2, ...) overwrites the leading ", " with the type name and opening brace, and
        // the closing brace is appended afterwards.
        return builder.replace(0, 2, "AdContentRequestHeader{").append('}').toString();
    }

    /**
     * Wire codec for the message. It holds no state, so the single ADAPTER instance can be shared
     * by every caller.
     */
    private static final class ProtoAdapter_AdContentRequestHeader extends ProtoAdapter<AdContentRequestHeader> {
        ProtoAdapter_AdContentRequestHeader() {
            // LENGTH_DELIMITED tells Wire that, when this message is nested inside another, it is
            // written as a length prefix followed by encodedSize() bytes.
            super(FieldEncoding.LENGTH_DELIMITED, AdContentRequestHeader.class);
        }

        /**
         * Must add up to exactly the bytes encode() writes, because Wire writes this number as the
         * length prefix ahead of the body. Each present field costs its key; a string field also
         * costs a length varint plus its UTF-8 bytes. For example, requestId "abc" at tag 1 costs
         * 1 + 1 + 3 = 5 bytes, and an empty string at tag 20 costs 2 + 1 = 3, because tags 16 and
         * up need a two-byte key. Absent optional fields add 0, and the retained unknown bytes
         * count at their raw size.
         */
        @Override
        public int encodedSize(AdContentRequestHeader value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.requestId) + (value.imei != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.imei) : 0) + (value.ouId != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ouId) : 0) + (value.duId != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.duId) : 0) + (value.guId != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.guId) : 0) + (value.anId != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.anId) : 0) + (value.mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.mac) : 0) + (value.ouidStatus != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.ouidStatus) : 0) + ProtoAdapter.STRING.encodedSizeWithTag(9, value.manu) + ProtoAdapter.STRING.encodedSizeWithTag(10, value.model) + ProtoAdapter.STRING.encodedSizeWithTag(11, value.androidVersion) + (value.osVersion != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.osVersion) : 0) + (value.romVersion != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.romVersion) : 0) + (value.screenH != null ? ProtoAdapter.INT32.encodedSizeWithTag(14, value.screenH) : 0) + (value.screenW != null ? ProtoAdapter.INT32.encodedSizeWithTag(15, value.screenW) : 0) + (value.screenOri != null ? ProtoAdapter.INT32.encodedSizeWithTag(16, value.screenOri) : 0) + ProtoAdapter.INT64.encodedSizeWithTag(17, value.timeStamp) + (value.appStoreVc != null ? ProtoAdapter.INT32.encodedSizeWithTag(18, value.appStoreVc) : 0) + (value.appStoreVn != null ? ProtoAdapter.STRING.encodedSizeWithTag(19, value.appStoreVn) : 0) + (value.instantGameVc != null ? ProtoAdapter.STRING.encodedSizeWithTag(20, value.instantGameVc) : 0) + (value.instantAppVc != null ? ProtoAdapter.STRING.encodedSizeWithTag(21, value.instantAppVc) : 0) + (value.region != null ? ProtoAdapter.STRING.encodedSizeWithTag(22, value.region) : 0) + (value.language != null ? ProtoAdapter.STRING.encodedSizeWithTag(23, value.language) : 0) + (value.ua != null ? ProtoAdapter.STRING.encodedSizeWithTag(24, value.ua) : 0) + (value.lat != null ? ProtoAdapter.STRING.encodedSizeWithTag(25, value.lat) : 0) + (value.lon != null ? ProtoAdapter.STRING.encodedSizeWithTag(26, value.lon) : 0) + ProtoAdapter.STRING.encodedSizeWithTag(27, value.net) + (value.carrier != null ? ProtoAdapter.STRING.encodedSizeWithTag(28, value.carrier) : 0) + ProtoAdapter.INT32.encodedSizeWithTag(29, value.sdkVc) + ProtoAdapter.STRING.encodedSizeWithTag(30, value.sdkVn) + value.unknownFields().size();
        }

        /**
         * Writes fields in ascending tag order, skips null optional fields, always writes the
         * required ones, and then appends the unknown bytes verbatim. A field added here needs the
         * matching term in encodedSize, or nested length prefixes will disagree with the bytes
         * actually written.
         */
        @Override
        public void encode(ProtoWriter writer, AdContentRequestHeader value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.requestId);
            // Each optional field follows this pattern: the null check here must mirror the
            // conditional term for the same tag in encodedSize.
            if (value.imei != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.imei);
            }

            if (value.ouId != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ouId);
            }

            if (value.duId != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.duId);
            }

            if (value.guId != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.guId);
            }

            if (value.anId != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.anId);
            }

            if (value.mac != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.mac);
            }

            if (value.ouidStatus != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.ouidStatus);
            }

            // Required fields are written with no null check. They rely on build() having rejected
            // null, and an empty string still produces its key and a zero length.
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.manu);
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.model);
            ProtoAdapter.STRING.encodeWithTag(writer, 11, value.androidVersion);
            if (value.osVersion != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.osVersion);
            }

            if (value.romVersion != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.romVersion);
            }

            if (value.screenH != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 14, value.screenH);
            }

            if (value.screenW != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 15, value.screenW);
            }

            if (value.screenOri != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 16, value.screenOri);
            }

            // Written unconditionally between optional fields, which keeps the ascending tag order
            // that encodedSize mirrors term by term.
            ProtoAdapter.INT64.encodeWithTag(writer, 17, value.timeStamp);
            if (value.appStoreVc != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 18, value.appStoreVc);
            }

            if (value.appStoreVn != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 19, value.appStoreVn);
            }

            if (value.instantGameVc != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 20, value.instantGameVc);
            }

            if (value.instantAppVc != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 21, value.instantAppVc);
            }

            if (value.region != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 22, value.region);
            }

            if (value.language != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 23, value.language);
            }

            if (value.ua != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 24, value.ua);
            }

            if (value.lat != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 25, value.lat);
            }

            if (value.lon != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 26, value.lon);
            }

            ProtoAdapter.STRING.encodeWithTag(writer, 27, value.net);
            if (value.carrier != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 28, value.carrier);
            }

            // These two required fields close the known tags, so everything after them in the
            // output is unknown bytes.
            ProtoAdapter.INT32.encodeWithTag(writer, 29, value.sdkVc);
            ProtoAdapter.STRING.encodeWithTag(writer, 30, value.sdkVn);
            // Unknown bytes go last, after tag 30. A decoded and re-encoded message therefore
            // keeps the tags this class does not read, although their position relative to known
            // fields may change.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads one message body, field by field, into a new Builder. The message is returned only
         * through build(), so the same required-field rules apply to decoded and hand-built
         * messages.
         */
        @Override
        public AdContentRequestHeader decode(ProtoReader reader) throws IOException {
            // Fields collect in a Builder so that the required-field check happens once, in
            // build(), after the whole input has been read.
            AdContentRequestHeader.Builder builder = new AdContentRequestHeader.Builder();
            // beginMessage limits reading to this message's bytes. The returned token must be
            // passed back to endMessage so that the reader resumes within the enclosing message's
            // bounds.
            long token = reader.beginMessage();

            while(true) {
                int tag;
                // nextTag returns -1 once the message's bytes are used up. Only then is build()
                // called, and it throws if any of the eight required fields never appeared.
                if ((tag = reader.nextTag()) == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                FieldEncoding fieldEncoding;
                switch (tag) {
                    // A tag that occurs more than once simply overwrites the builder field, so the
                    // last occurrence wins: two tag-1 entries "a" then "b" leave requestId as "b".
                    case 1:
                        builder.requestId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.imei(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.ouId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.duId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.guId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.anId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.mac(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.ouidStatus(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 9:
                        builder.manu(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 10:
                        builder.model(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 11:
                        builder.androidVersion(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 12:
                        builder.osVersion(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 13:
                        builder.romVersion(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 14:
                        builder.screenH(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 15:
                        builder.screenW(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 16:
                        builder.screenOri(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 17:
                        builder.timeStamp(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 18:
                        builder.appStoreVc(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 19:
                        builder.appStoreVn(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 20:
                        builder.instantGameVc(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 21:
                        builder.instantAppVc(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 22:
                        builder.region(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 23:
                        builder.language(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 24:
                        builder.ua(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 25:
                        builder.lat(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 26:
                        builder.lon(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 27:
                        builder.net(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 28:
                        builder.carrier(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 29:
                        builder.sdkVc(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 30:
                        builder.sdkVn(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are kept, not dropped. peekFieldEncoding reports the
                        // wire type so that the matching raw adapter can read the value.
                        fieldEncoding = reader.peekFieldEncoding();
                        // The raw value joins the builder's unknown bytes, so it is written back
                        // out by encode and takes part in equals and hashCode.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Returns a copy with the unknown bytes cleared. No field here is marked as redacted, so
         * every known field value is carried over unchanged.
         */
        @Override
        public AdContentRequestHeader redact(AdContentRequestHeader value) {
            AdContentRequestHeader.Builder builder = value.newBuilder();
            // Only the unknown bytes are removed. build() still checks the required fields, which
            // any message produced by build() or decode already satisfies.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable accumulator for one message. Its fields are public and unchecked, setters return
     * this so calls can chain, and nothing is validated until build(). A builder is not reset by
     * build(), so reusing it carries its values into the next message.
     */
    public static final class Builder extends Message.Builder<AdContentRequestHeader, AdContentRequestHeader.Builder> {
        /**
         * Every field starts null. For an optional field null means absent; for any of the eight
         * required fields it makes build() throw.
         */
        public String requestId;
        public String imei;
        public String ouId;
        public String duId;
        public String guId;
        public String anId;
        public String mac;
        public Boolean ouidStatus;
        public String manu;
        public String model;
        public String androidVersion;
        public String osVersion;
        public String romVersion;
        public Integer screenH;
        public Integer screenW;
        public Integer screenOri;
        public Long timeStamp;
        public Integer appStoreVc;
        public String appStoreVn;
        public String instantGameVc;
        public String instantAppVc;
        public String region;
        public String language;
        public String ua;
        public String lat;
        public String lon;
        public String net;
        public String carrier;
        public Integer sdkVc;
        public String sdkVn;

        public Builder() {
        }

        /**
         * This setter and each one after it store the argument as given, including null, and
         * return this builder. A later call replaces an earlier value.
         */
        public AdContentRequestHeader.Builder requestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public AdContentRequestHeader.Builder imei(String imei) {
            this.imei = imei;
            return this;
        }

        public AdContentRequestHeader.Builder ouId(String ouId) {
            this.ouId = ouId;
            return this;
        }

        public AdContentRequestHeader.Builder duId(String duId) {
            this.duId = duId;
            return this;
        }

        public AdContentRequestHeader.Builder guId(String guId) {
            this.guId = guId;
            return this;
        }

        public AdContentRequestHeader.Builder anId(String anId) {
            this.anId = anId;
            return this;
        }

        public AdContentRequestHeader.Builder mac(String mac) {
            this.mac = mac;
            return this;
        }

        public AdContentRequestHeader.Builder ouidStatus(Boolean ouidStatus) {
            this.ouidStatus = ouidStatus;
            return this;
        }

        public AdContentRequestHeader.Builder manu(String manu) {
            this.manu = manu;
            return this;
        }

        public AdContentRequestHeader.Builder model(String model) {
            this.model = model;
            return this;
        }

        public AdContentRequestHeader.Builder androidVersion(String androidVersion) {
            this.androidVersion = androidVersion;
            return this;
        }

        public AdContentRequestHeader.Builder osVersion(String osVersion) {
            this.osVersion = osVersion;
            return this;
        }

        public AdContentRequestHeader.Builder romVersion(String romVersion) {
            this.romVersion = romVersion;
            return this;
        }

        public AdContentRequestHeader.Builder screenH(Integer screenH) {
            this.screenH = screenH;
            return this;
        }

        public AdContentRequestHeader.Builder screenW(Integer screenW) {
            this.screenW = screenW;
            return this;
        }

        public AdContentRequestHeader.Builder screenOri(Integer screenOri) {
            this.screenOri = screenOri;
            return this;
        }

        public AdContentRequestHeader.Builder timeStamp(Long timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public AdContentRequestHeader.Builder appStoreVc(Integer appStoreVc) {
            this.appStoreVc = appStoreVc;
            return this;
        }

        public AdContentRequestHeader.Builder appStoreVn(String appStoreVn) {
            this.appStoreVn = appStoreVn;
            return this;
        }

        public AdContentRequestHeader.Builder instantGameVc(String instantGameVc) {
            this.instantGameVc = instantGameVc;
            return this;
        }

        public AdContentRequestHeader.Builder instantAppVc(String instantAppVc) {
            this.instantAppVc = instantAppVc;
            return this;
        }

        public AdContentRequestHeader.Builder region(String region) {
            this.region = region;
            return this;
        }

        public AdContentRequestHeader.Builder language(String language) {
            this.language = language;
            return this;
        }

        public AdContentRequestHeader.Builder ua(String ua) {
            this.ua = ua;
            return this;
        }

        public AdContentRequestHeader.Builder lat(String lat) {
            this.lat = lat;
            return this;
        }

        public AdContentRequestHeader.Builder lon(String lon) {
            this.lon = lon;
            return this;
        }

        public AdContentRequestHeader.Builder net(String net) {
            this.net = net;
            return this;
        }

        public AdContentRequestHeader.Builder carrier(String carrier) {
            this.carrier = carrier;
            return this;
        }

        public AdContentRequestHeader.Builder sdkVc(Integer sdkVc) {
            this.sdkVc = sdkVc;
            return this;
        }

        public AdContentRequestHeader.Builder sdkVn(String sdkVn) {
            this.sdkVn = sdkVn;
            return this;
        }

        /**
         * Checks only for null, and only on the eight required fields, then passes every field
         * plus the collected unknown bytes to the full constructor. For example, a builder with
         * every required field set except net throws and reports net as missing.
         */
        @Override
        public AdContentRequestHeader build() {
            if (this.requestId != null && this.manu != null && this.model != null && this.androidVersion != null && this.timeStamp != null && this.net != null && this.sdkVc != null && this.sdkVn != null) {
                return new AdContentRequestHeader(this.requestId, this.imei, this.ouId, this.duId, this.guId, this.anId, this.mac, this.ouidStatus, this.manu, this.model, this.androidVersion, this.osVersion, this.romVersion, this.screenH, this.screenW, this.screenOri, this.timeStamp, this.appStoreVc, this.appStoreVn, this.instantGameVc, this.instantAppVc, this.region, this.language, this.ua, this.lat, this.lon, this.net, this.carrier, this.sdkVc, this.sdkVn, super.buildUnknownFields());
            } else {
                // missingRequiredFields receives value-and-name pairs and reports the names whose
                // value is null. It returns the exception instead of throwing it, hence the
                // explicit throw.
                throw Internal.missingRequiredFields(this.requestId, "requestId", this.manu, "manu", this.model, "model", this.androidVersion, "androidVersion", this.timeStamp, "timeStamp", this.net, "net", this.sdkVc, "sdkVc", this.sdkVn, "sdkVn");
            }
        }
    }
}
