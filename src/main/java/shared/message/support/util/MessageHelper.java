package shared.message.support.util;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoReader;

import java.io.IOException;

/**
 * The steps that the Wire messages share for hashing, toString, sizes and unknown fields.
 */
public final class MessageHelper {
  /**
   * First hash step: the unknown fields' hash times the multiplier m.
   */
  public static int hashUnknownFields(Message<?, ?> message, int m) {
    return message.unknownFields().hashCode() * m;
  }

  /**
   * Next hash step: adds the value's hash (0 for null) to acc, then multiplies by m.
   */
  public static int hashField(Object value, int acc, int m) {
    return (acc + (value == null ? 0 : value.hashCode())) * m;
  }

  /**
   * Replaces start..end (the leading ", ") with the prefix and appends the closing character.
   */
  public static String finishToString(StringBuilder builder, int start, int end, String prefix, char close) {
    return builder.replace(start, end, prefix).append(close).toString();
  }

  /**
   * The size of the known fields plus the unknown fields' bytes.
   */
  public static int addUnknownFieldsSize(Message<?, ?> message, int size) {
    return size + message.unknownFields().size();
  }

  /**
   * Reads a field of an unknown tag with the raw adapter of its encoding and keeps it in the
   * builder, so that it is written back on encode.
   */
  public static void readUnknownField(FieldEncoding encoding, ProtoReader reader, Message.Builder<?, ?> builder, int tag, FieldEncoding valueEncoding) throws IOException {
    builder.addUnknownField(tag, valueEncoding, encoding.rawProtoAdapter().decode(reader));
  }
}
