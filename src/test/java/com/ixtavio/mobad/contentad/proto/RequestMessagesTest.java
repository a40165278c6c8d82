/*
 * Builds a full request tree of header, data, ad part and content part wrapped in Request, then
 * round-trips the whole and each part through MessageChecks.roundTrip. The second test checks
 * required fields. build() on a builder that lacks them throws IllegalStateException naming each
 * one, and decoding bytes that lack a required field fails the same way.
 */
package com.ixtavio.mobad.contentad.proto;

import static com.ixtavio.mobad.contentad.proto.MessageChecks.assertMissing;
import static com.ixtavio.mobad.contentad.proto.MessageChecks.roundTrip;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class RequestMessagesTest {
  /**
   * Shared header builder with a base set of fields; tests chain optional fields onto it, or clear
   * model and sdkVc so that build fails.
   */
  static AdContentRequestHeader.Builder header() {
    return new AdContentRequestHeader.Builder().requestId("r1").manu("acme").model("m7")
        .androidVersion("13").timeStamp(1700000000000L).net("wifi").sdkVc(310).sdkVn("3.1.0");
  }

  @Test
  public void requestFamilyRoundTrips() throws Exception {
    // ouidStatus(false) is a set value, not an absent one, so roundTrip's toString check expects
    // it to be listed like any other non-null field.
    AdContentRequestHeader header = header().imei("8600").ouidStatus(false).screenH(2400)
        .screenOri(-1).region("CN").carrier("c1").build();
    AdContentRequestDataAd ad = new AdContentRequestDataAd.Builder().posId("p1").posSize("640x100").build();
    AdContentRequestDataContent content = new AdContentRequestDataContent.Builder()
        .channelID("news").pages(2).build();
    AdContentRequestData data = new AdContentRequestData.Builder().appID("a1").pkgName("com.example")
        .wheelBrush(5L).adData(ad).conData(content).downPullTimes(3).build();
    Request request = new Request.Builder().protocolVersion("1.0").header(header).data(data).build();

    // Round-tripping Request appends the unknown field at the outer level only; the calls below
    // give each nested message that check in its own bytes.
    roundTrip(Request.ADAPTER, request);
    roundTrip(AdContentRequestHeader.ADAPTER, header);
    roundTrip(AdContentRequestData.ADAPTER, data);
    roundTrip(AdContentRequestDataAd.ADAPTER, ad);
    roundTrip(AdContentRequestDataContent.ADAPTER, content);
    roundTrip(AdContentRequestDataAdv.ADAPTER, new AdContentRequestDataAdv.Builder().posId("p2").build());
    roundTrip(InstantIds.ADAPTER, new InstantIds.Builder().origin("o").secret("s").build());
  }

  @Test
  public void missingRequiredFieldsFailNamingThem() throws Exception {
    // One exception names every missing field at once, which is why assertMissing looks for each
    // name in the same message.
    assertMissing(new Request.Builder().protocolVersion("1.0"), "header", "data");
    assertMissing(header().model(null).sdkVc(null), "model", "sdkVc");
    assertMissing(new AdContentRequestData.Builder().appID("a1"), "downPullTimes");
    assertMissing(new AdContentRequestDataContent.Builder(), "pages");
    assertMissing(new AdContentRequestDataAdv.Builder().posSize("1x1"), "posId");
    // Decoding ends by calling build(), so required-field checks apply to parsed bytes as well as
    // to hand-built messages.
    try {
      // only posSize (tag 2, "1x1"): decoding has no posId to build with
      AdContentRequestDataAd.ADAPTER.decode(new byte[] {0x12, 3, '1', 'x', '1'});
      fail();
    } catch (IllegalStateException e) {
      assertTrue(e.getMessage().contains("posId"));
    }
  }
}
