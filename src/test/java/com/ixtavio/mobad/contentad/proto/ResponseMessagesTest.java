/*
 * Builds a response tree from Mat and Track up through Ad, AdPosData and AdContentResponseData. It
 * round-trips that tree and each nested message, then checks redact and checks that Wire's
 * reflective adapter, built from Ad's annotations, agrees with Ad.ADAPTER. Builders ad() and
 * content() supply the fields that the required-field test clears. Another test shows that an
 * unknown SurfingType number is kept as an unknown field in Ad, but makes decoding fail in a
 * content item, where surfingType is required.
 */
package com.ixtavio.mobad.contentad.proto;

import static com.ixtavio.mobad.contentad.proto.MessageChecks.assertMissing;
import static com.ixtavio.mobad.contentad.proto.MessageChecks.roundTrip;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class ResponseMessagesTest {
  /**
   * Ad builder with id, meterialId and other base fields set; tests chain optional fields onto it
   * or null out required ones.
   */
  static Ad.Builder ad() {
    return new Ad.Builder().id("ad1").typeCode("t").styleCode("s").countdown(5L).showSkipBn(true)
        .reqInterval(30).actionType(1).meterialId("m1").forceJsInit(false).gbClickToas(true);
  }

  /**
   * Content builder with title and surfingType set, among others, so that one encoded item ends
   * with surfingType.
   */
  static AdContentResponseDataContent.Builder content() {
    return new AdContentResponseDataContent.Builder().contentId("c1").contentype("news").digest("d")
        .title("Title").source("src").targetUrl("https://example.com/c1").publishTime(1700000000L)
        .surfingType(SurfingType.WEBVIEW);
  }

  @Test
  public void responseFamilyRoundTripsAndRedacts() throws Exception {
    // Track and Tk hold only unknown fields here, so redacting them must leave empty messages,
    // which the later assertion compares against.
    Track track = new Track.Builder().addUnknownField(1, FieldEncoding.LENGTH_DELIMITED,
        okio.ByteString.encodeUtf8("https://example.com/t")).build();
    Mat logo = new Mat.Builder().url("https://example.com/l.png").md5("abc").size(12L).build();
    Ad ad = ad().title("Hi").mats(Arrays.asList(logo)).dplUrl("app://x").tracks(Arrays.asList(track))
        .logoFile(logo).surfingType(SurfingType.WEBVIEW).instantId(new InstantIds("o", "s"))
        .tk(new Tk.Builder().addUnknownField(2, FieldEncoding.VARINT, 9L).build()).build();
    AdPosData pos = new AdPosData.Builder().ads(Arrays.asList(ad)).templateId("tpl").posType(2).build();
    AdContentResponseDataAd adData = new AdContentResponseDataAd.Builder().expireSeconds(60).adPosData(pos).build();
    AdContentResponseDataContent content = content().imageUrls(Arrays.asList("i1", "i2")).autoPlay(true).build();
    AdContentResponseData data = new AdContentResponseData.Builder().resId("res").adData(adData)
        .contentData(Arrays.asList(content)).renderingStrategy(Arrays.asList(1, 2)).build();

    roundTrip(AdContentResponseData.ADAPTER, data);
    // message.adapter() gives each nested message its own adapter, so the loop needs no per-class
    // ADAPTER reference.
    for (Message message : new Message[] {adData, pos, ad, logo, track, ad.tk, content}) {
      roundTrip(message.adapter(), message);
    }

    // redact gives a message, down to Track and Tk, without the unknown fields they carried
    AdContentResponseData redacted = (AdContentResponseData) AdContentResponseData.ADAPTER.redact(data);
    Ad redactedAd = (Ad) redacted.adData.adPosData.ads.get(0);
    // The expected Ad is the original with Track and Tk swapped for empty instances, so every
    // other field of Ad must come through redaction unchanged.
    assertEquals(ad.newBuilder().tracks(Arrays.asList(new Track())).tk(new Tk()).build(), redactedAd);

    // Ad's field annotations name working adapters: Wire's reflective adapter built from them
    // writes what Ad.ADAPTER reads back
    ProtoAdapter<Ad> fromAnnotations = ProtoAdapter.newMessageAdapter((Class) Ad.class);
    // Decoding with the generated adapter what the reflective one wrote shows that the tags and
    // adapters named in Ad's annotations match Ad.ADAPTER.
    assertEquals(ad, Ad.ADAPTER.decode(fromAnnotations.encode(ad)));
  }

  @Test
  public void unknownSurfingTypeNumberIsKeptAsUnknownField() throws Exception {
    try {
      SurfingType.ADAPTER.decode(new byte[] {7});
      fail();
    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
      assertEquals(7, e.value);
    }
    Ad ad = ad().build();
    byte[] bytes = Ad.ADAPTER.encode(ad);
    byte[] withSeven = Arrays.copyOf(bytes, bytes.length + 3);
    withSeven[bytes.length] = (byte) 0xA8; // tag 21, varint
    withSeven[bytes.length + 1] = 0x01;
    withSeven[bytes.length + 2] = 7;
    Ad decoded = (Ad) Ad.ADAPTER.decode(withSeven);
    assertNull(decoded.surfingType);
    // The unknown bytes are exactly the three appended ones: the two tag bytes and the value 7.
    assertEquals(3, decoded.unknownFields().size());
    // Known fields are written first and unknown ones last, which is also where the field was
    // appended, so the bytes come back identical.
    assertArrayEquals(withSeven, Ad.ADAPTER.encode(decoded));
    // in a content item surfingType is required, so only the unknown field is left and build fails
    byte[] content = AdContentResponseDataContent.ADAPTER.encode(content().build());
    // Overwriting that single last byte changes the value without changing any length in the
    // encoding.
    content[content.length - 1] = 7; // surfingType (tag 19) is the last field written
    try {
      AdContentResponseDataContent.ADAPTER.decode(content);
      fail();
    } catch (IllegalStateException e) {
      assertTrue(e.getMessage().contains("surfingType"));
    }
  }

  @Test
  public void missingRequiredFieldsFailNamingThem() {
    assertMissing(ad().id(null).meterialId(null), "id", "meterialId");
    assertMissing(content().surfingType(null).title(null), "surfingType", "title");
    // Only templateId and posType are reported, so an empty ads list does not count as missing.
    assertMissing(new AdPosData.Builder().ads(Collections.emptyList()), "templateId", "posType");
    assertMissing(new AdContentResponseDataAd.Builder().expireSeconds(1), "adPosData");
    assertMissing(new Mat.Builder().md5("x"), "url");
  }
}
