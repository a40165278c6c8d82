package com.ixtavio.mobad.contentad.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

/**
 * Checks that the message tests share: a round trip through a message's own ADAPTER.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MessageChecks {
  /** Tag 100 (not used by any message here) as a varint field with the value 1. */
  private static final byte[] UNKNOWN_FIELD = {(byte) 0xA0, 0x06, 0x01};

  /**
   * Encodes and decodes the message with its adapter: it comes back equal with the same hash,
   * encodedSize is the byte count, an unknown field appended to the bytes survives a decode and
   * re-encode, and toString names every set field with its value. Returns the decoded message.
   */
  public static <M extends Message> M roundTrip(ProtoAdapter adapter, M message) throws Exception {
    byte[] bytes = adapter.encode(message);
    assertEquals(bytes.length, adapter.encodedSize(message));
    M decoded = (M) adapter.decode(bytes);
    assertEquals(message, decoded);
    assertEquals(message.hashCode(), decoded.hashCode());

    byte[] extended = Arrays.copyOf(bytes, bytes.length + UNKNOWN_FIELD.length);
    System.arraycopy(UNKNOWN_FIELD, 0, extended, bytes.length, UNKNOWN_FIELD.length);
    Message withUnknown = (Message) adapter.decode(extended);
    assertNotEquals(message, withUnknown);
    assertArrayEquals(extended, adapter.encode(withUnknown));
    assertEquals(extended.length, adapter.encodedSize(withUnknown));

    String text = message.toString();
    String name = message.getClass().getSimpleName();
    assertTrue(text, text.startsWith(name + "{") && text.endsWith("}"));
    for (Field field : message.getClass().getFields()) {
      Object value = field.get(message);
      if (field.isAnnotationPresent(WireField.class) && value != null
          && !(value instanceof List && ((List) value).isEmpty())) {
        assertTrue(text + " lacks " + field.getName(), text.contains(field.getName() + "=" + value));
      }
    }
    return decoded;
  }

  /** Asserts that build() fails with a message naming each of the fields. */
  public static void assertMissing(Message.Builder builder, String... fields) {
    try {
      builder.build();
      fail("built without " + Arrays.toString(fields));
    } catch (IllegalStateException e) {
      for (String field : fields) {
        assertTrue(e.getMessage(), e.getMessage().matches("(?s).*\\b" + field + "\\b.*"));
      }
    }
  }
}
