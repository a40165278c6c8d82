/*
 * Immutable Wire protobuf message for a content-ad request. It carries app identity strings, a
 * wheelBrush number, optional embedded ad and content requirement messages, and a required
 * downPullTimes count. Instances come from the constructors or from Builder, whose build() refuses
 * a missing downPullTimes. The nested adapter's decode fills a Builder tag by tag and finishes
 * through that same build(), so parsed input lacking tag 8 fails. The adapter sizes, writes, reads
 * and redacts the message, handing the embedded messages to the ADAPTER of AdContentRequestDataAd
 * and AdContentRequestDataContent, while unrecognized tags travel in the base message's
 * unknownFields.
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

/**
 * 内容广告请求数据
 */
public final class AdContentRequestData extends Message {
  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_APPID = "";

  public static final String DEFAULT_PKGNAME = "";

  public static final String DEFAULT_VERSIONNAME = "";

  public static final String DEFAULT_VERSIONCODE = "";

  public static final Long DEFAULT_WHEELBRUSH = 0L;

  public static final Integer DEFAULT_DOWNPULLTIMES = 0;

  /**
   * Created once at class load and handed to every instance through super(ADAPTER, ...), so each
   * message carries the adapter that encodes it.
   */
  public static final ProtoAdapter ADAPTER = new ProtoAdapter_AdContentRequestData();

  /**
   * Tags 1 to 4 are optional strings: a null value is not written at all, and an absent tag
   * decodes back to null rather than to DEFAULT_APPID or the other defaults.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String appID;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pkgName;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String versionName;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String versionCode;

  /**
   * 滚轮画刷
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long wheelBrush;

  /**
   * 广告数据需求
   */
  @WireField(
      tag = 6,
      adapter = "com.ixtavio.mobad.contentad.proto.AdContentRequestDataAd#ADAPTER"
  )
  public final AdContentRequestDataAd adData;

  /**
   * 内容数据需求
   */
  @WireField(
      tag = 7,
      adapter = "com.ixtavio.mobad.contentad.proto.AdContentRequestDataContent#ADAPTER"
  )
  public final AdContentRequestDataContent conData;

  /**
   * 下拉次数，必填
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer downPullTimes;

  /**
   * Convenience form for messages built in code; no unknown fields are attached.
   */
  public AdContentRequestData(String appID, String pkgName, String versionName,
      String versionCode, Long wheelBrush, AdContentRequestDataAd adData,
      AdContentRequestDataContent conData, Integer downPullTimes) {
    this(appID, pkgName, versionName, versionCode, wheelBrush, adData, conData, downPullTimes, ByteString.EMPTY);
  }

  /**
   * Assigns the fields as given with no required-field check, which happens only in
   * Builder.build().
   */
  public AdContentRequestData(String appID, String pkgName, String versionName,
      String versionCode, Long wheelBrush, AdContentRequestDataAd adData,
      AdContentRequestDataContent conData, Integer downPullTimes, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.appID = appID;
    this.pkgName = pkgName;
    this.versionName = versionName;
    this.versionCode = versionCode;
    this.wheelBrush = wheelBrush;
    this.adData = adData;
    this.conData = conData;
    this.downPullTimes = downPullTimes;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdContentRequestData)) return false;
    AdContentRequestData o = (AdContentRequestData) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different extra tags are unequal. Optional fields use the null-safe Internal.equals, while
    // downPullTimes is compared directly because it is required.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(appID, o.appID)
        && Internal.equals(pkgName, o.pkgName)
        && Internal.equals(versionName, o.versionName)
        && Internal.equals(versionCode, o.versionCode)
        && Internal.equals(wheelBrush, o.wheelBrush)
        && Internal.equals(adData, o.adData)
        && Internal.equals(conData, o.conData)
        && downPullTimes.equals(o.downPullTimes);
}

@Override
public final int hashCode() {
    // The result is cached in the base class's hashCode field, where 0 means not yet computed; a
    // hash that really comes out as 0 is simply recomputed on each call, which gives the same
    // answer because the message is immutable.
    int result = hashCode;
    if (result == 0) {
      result = MessageHelper.hashUnknownFields(this, 37);
      // Each field is folded in with multiplier 37 and null counts as 0. For example, with only
      // appID and downPullTimes set, the result is (unknown-field start + appID.hashCode()) * 37^7
      // + downPullTimes, in int arithmetic that wraps on overflow.
      result = result + (appID != null ? appID.hashCode() : 0);
      result = (result * 37) + (pkgName != null ? pkgName.hashCode() : 0);
      result = (result * 37) + (versionName != null ? versionName.hashCode() : 0);
      result = (result * 37) + (versionCode != null ? versionCode.hashCode() : 0);
      result = (result * 37) + (wheelBrush != null ? wheelBrush.hashCode() : 0);
      result = (result * 37) + (adData != null ? adData.hashCode() : 0);
      result = (result * 37) + (conData != null ? conData.hashCode() : 0);
      result = (result * 37) + downPullTimes.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public final Builder newBuilder() {
    // Copies the field references and the unknown fields into a fresh Builder, so editing and
    // rebuilding keeps tags this class does not recognize.
    Builder builder = new Builder();
    builder.appID = appID;
    builder.pkgName = pkgName;
    builder.versionName = versionName;
    builder.versionCode = versionCode;
    builder.wheelBrush = wheelBrush;
    builder.adData = adData;
    builder.conData = conData;
    builder.downPullTimes = downPullTimes;
    builder.addUnknownFields(unknownFields());
    return builder;
}

@Override
public final String toString() {
    // Null optional fields are left out and downPullTimes is appended unconditionally. Each piece
    // starts with a comma and space, and finishToString receives the class-name prefix and the
    // closing brace.
    StringBuilder builder = new StringBuilder();
    if (appID != null) builder.append(", appID=").append(appID);
    if (pkgName != null) builder.append(", pkgName=").append(pkgName);
    if (versionName != null) builder.append(", versionName=").append(versionName);
    if (versionCode != null) builder.append(", versionCode=").append(versionCode);
    if (wheelBrush != null) builder.append(", wheelBrush=").append(wheelBrush);
    if (adData != null) builder.append(", adData=").append(adData);
    if (conData != null) builder.append(", conData=").append(conData);
    builder.append(", downPullTimes=").append(downPullTimes);
    return MessageHelper.finishToString(builder, 0, 2, "AdContentRequestData{", '}');
  }

  /**
   * Mutable counterpart with public fields and chained setters; nothing is validated until
   * build().
   */
  public static final class Builder extends Message.Builder {
    public String appID;

    public String pkgName;

    public String versionName;

    public String versionCode;

    public Long wheelBrush;

    public AdContentRequestDataAd adData;

    public AdContentRequestDataContent conData;

    public Integer downPullTimes;

    public final Builder appID(String appID) {
      this.appID = appID;
      return this;
    }

    public final Builder pkgName(String pkgName) {
      this.pkgName = pkgName;
      return this;
    }

    public final Builder versionName(String versionName) {
      this.versionName = versionName;
      return this;
    }

    public final Builder versionCode(String versionCode) {
      this.versionCode = versionCode;
      return this;
    }

    public final Builder wheelBrush(Long wheelBrush) {
      this.wheelBrush = wheelBrush;
      return this;
    }

    public final Builder adData(AdContentRequestDataAd adData) {
      this.adData = adData;
      return this;
    }

    public final Builder conData(AdContentRequestDataContent conData) {
      this.conData = conData;
      return this;
    }

    public final Builder downPullTimes(Integer downPullTimes) {
      this.downPullTimes = downPullTimes;
      return this;
    }

    @Override
    public final AdContentRequestData build() {
      // Fails through Internal.missingRequiredFields when downPullTimes was never set, whether the
      // builder was filled by hand or by decode.
      if (downPullTimes == null) {
        throw Internal.missingRequiredFields(downPullTimes, "downPullTimes");
      }
      // buildUnknownFields supplies whatever unknown tags were added through addUnknownFields or
      // while decoding.
      return new AdContentRequestData(appID, pkgName, versionName, versionCode, wheelBrush, adData, conData, downPullTimes, super.buildUnknownFields());
    }
}

private static final class ProtoAdapter_AdContentRequestData extends ProtoAdapter {
    ProtoAdapter_AdContentRequestData() {
    // LENGTH_DELIMITED because an embedded message is written as a byte length followed by its
    // bytes.
    super(FieldEncoding.LENGTH_DELIMITED, AdContentRequestData.class);
  }

    @Override
    public final int encodedSize(Object value) {
    AdContentRequestData object = (AdContentRequestData) value;
    // Sums the key and value bytes of each present field. For example, appID "abc" costs 5 (one
    // key byte, one length byte, three characters) and downPullTimes 3 costs 2, but a negative
    // downPullTimes costs 11 because INT32 sign-extends negatives to a 10-byte varint. This must
    // match encode byte for byte, since an embedded message's size becomes its length prefix.
    return MessageHelper.addUnknownFieldsSize(object,
    (object.appID != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, object.appID) : 0)
    + (object.pkgName != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, object.pkgName) : 0)
    + (object.versionName != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, object.versionName) : 0)
    + (object.versionCode != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, object.versionCode) : 0)
    + (object.wheelBrush != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, object.wheelBrush) : 0)
    + (object.adData != null ? AdContentRequestDataAd.ADAPTER.encodedSizeWithTag(6, object.adData) : 0)
    + (object.conData != null ? AdContentRequestDataContent.ADAPTER.encodedSizeWithTag(7, object.conData) : 0)
    + ProtoAdapter.INT32.encodedSizeWithTag(8, object.downPullTimes));
  }

    @Override
    public final void encode(ProtoWriter writer, Object value)
      throws IOException {
    AdContentRequestData object = (AdContentRequestData) value;
    // Fields are written in tag order, and null optionals are skipped entirely.
    if (object.appID != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, object.appID);
    if (object.pkgName != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, object.pkgName);
    if (object.versionName != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, object.versionName);
    if (object.versionCode != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, object.versionCode);
    if (object.wheelBrush != null) ProtoAdapter.INT64.encodeWithTag(writer, 5, object.wheelBrush);
    if (object.adData != null) AdContentRequestDataAd.ADAPTER.encodeWithTag(writer, 6, object.adData);
    if (object.conData != null) AdContentRequestDataContent.ADAPTER.encodeWithTag(writer, 7, object.conData);
    // Written with no null check, so tag 8 is always present in the output; the unknown fields
    // follow verbatim.
    ProtoAdapter.INT32.encodeWithTag(writer, 8, object.downPullTimes);
    writer.writeBytes(object.unknownFields());
  }

    @Override
    public final AdContentRequestData decode(ProtoReader reader)
      throws IOException {
    Builder builder = new Builder();
    // beginMessage and endMessage bracket this message's bytes, so nextTag returns -1 at its end
    // instead of reading on into the parent's next field.
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        // A tag seen twice keeps its last value, and the embedded messages at tags 6 and 7 are
        // replaced, not merged.
        case 1: builder.appID(ProtoAdapter.STRING.decode(reader)); break;
        case 2: builder.pkgName(ProtoAdapter.STRING.decode(reader)); break;
        case 3: builder.versionName(ProtoAdapter.STRING.decode(reader)); break;
        case 4: builder.versionCode(ProtoAdapter.STRING.decode(reader)); break;
        case 5: builder.wheelBrush(ProtoAdapter.INT64.decode(reader)); break;
        case 6: builder.adData((AdContentRequestDataAd) AdContentRequestDataAd.ADAPTER.decode(reader)); break;
        case 7: builder.conData((AdContentRequestDataContent) AdContentRequestDataContent.ADAPTER.decode(reader)); break;
        case 8: builder.downPullTimes(ProtoAdapter.INT32.decode(reader)); break;
        default: {
          // The peeked encoding (varint, fixed32, fixed64 or length-delimited) says how the
          // unrecognized value is laid out, and it is passed with the builder and tag to
          // readUnknownField.
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          MessageHelper.readUnknownField(fieldEncoding, reader, builder, tag, fieldEncoding);
        }
      }
    }
    reader.endMessage(token);
    // build() runs the required-field check, so input lacking tag 8 throws here, after the whole
    // message has been read.
    return builder.build();
  }

    @Override
    public final AdContentRequestData redact(Object value) {
    // The embedded messages are redacted through their own adapters and the unknown fields are
    // dropped. The strings, wheelBrush and downPullTimes are kept unchanged, and build() re-checks
    // downPullTimes.
    Builder newBuilder = ((AdContentRequestData) value).newBuilder();
    if (newBuilder.adData != null) newBuilder.adData = (AdContentRequestDataAd) AdContentRequestDataAd.ADAPTER.redact(newBuilder.adData);
    if (newBuilder.conData != null) newBuilder.conData = (AdContentRequestDataContent) AdContentRequestDataContent.ADAPTER.redact(newBuilder.conData);
    newBuilder.clearUnknownFields();
    return newBuilder.build();
  }
}
}
