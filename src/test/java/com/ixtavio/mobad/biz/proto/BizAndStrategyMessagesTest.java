/*
 * Builds one sample of each business message, plus the strategy package's own InstantInfo and
 * MarketInfo, and passes each through MessageChecks.roundTrip. That helper checks encoding,
 * decoding, unknown-field carrying and toString. The second test shows what happens to an enum
 * number that has no constant: decoding the enum alone throws, but inside ContentInfo the number
 * leaves type null and is kept as an unknown field.
 */
package com.ixtavio.mobad.biz.proto;

import static com.ixtavio.mobad.contentad.proto.MessageChecks.roundTrip;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.squareup.wire.ProtoAdapter;

import java.util.Arrays;

import org.junit.Test;

public class BizAndStrategyMessagesTest {
  @Test
  public void bizAndStrategyMessagesRoundTrip() throws Exception {
    roundTrip(AppInfo.ADAPTER, new AppInfo.Builder().appId("a1").pkgName("com.example").verName("1.2").build());
    roundTrip(ContentInfo.ADAPTER, new ContentInfo.Builder().type(ContentType.TEXT).title("T").from("f")
        .category(Arrays.asList("news", "tech")).publishTime(1700000000L).commentAmount(-1).duration(30).build());
    roundTrip(InstantIds.ADAPTER, new InstantIds.Builder().origin("o").secret("s").build());
    roundTrip(InstantInfo.ADAPTER, new InstantInfo.Builder().installed(false).version("1").sdkVersion("2").build());
    roundTrip(MarketInfo.ADAPTER, new MarketInfo.Builder().verName("9.0").verCode(900).build());
    roundTrip(MaterialFile.ADAPTER, new MaterialFile.Builder().url("https://example.com/v.mp4").md5("abc").build());
    roundTrip(com.ixtavio.mobad.strategy.proto.InstantInfo.ADAPTER, new com.ixtavio.mobad.strategy.proto.InstantInfo
        .Builder().installed(true).version("1").sdkVersion("2").build());
    roundTrip(com.ixtavio.mobad.strategy.proto.MarketInfo.ADAPTER, new com.ixtavio.mobad.strategy.proto.MarketInfo
        .Builder().verName("9.0").verCode(900).build());
  }

  @Test
  public void unknownContentTypeNumberIsKeptAsUnknownField() throws Exception {
    try {
      // The enum adapter cannot map 9 to a constant, so it throws an exception that carries the
      // raw number in its value field.
      ContentType.ADAPTER.decode(new byte[] {9});
      fail();
    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
      assertEquals(9, e.value);
    }
    byte[] bytes = {0x08, 9, 0x1A, 1, 'T'}; // type = 9 (tag 1), title = "T" (tag 3)
    ContentInfo info = (ContentInfo) ContentInfo.ADAPTER.decode(bytes);
    assertNull(info.type);
    assertEquals("T", info.title);
    // Re-encoding writes known fields first and unknown ones after them, so title comes before
    // type 9 here, the reverse of the input order.
    assertArrayEquals(new byte[] {0x1A, 1, 'T', 0x08, 9}, ContentInfo.ADAPTER.encode(info));
  }
}
