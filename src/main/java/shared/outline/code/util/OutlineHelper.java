package shared.outline.code.util;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoReader;

import java.io.IOException;

import shared.message.support.util.MessageHelper;

/**
 * The message steps of {@link MessageHelper} under the names that the contentad Ad message uses.
 */
public final class OutlineHelper {
  public static int startHash(Message<?, ?> message, int m) {
    return MessageHelper.hashUnknownFields(message, m);
  }

  public static int hashStep(Object value, int acc, int m) {
    return MessageHelper.hashField(value, acc, m);
  }

  public static StringBuilder newStringBuilder(String start) {
    return MessageHelper.newStringBuilder(start);
  }

  public static String replaceAndClose(StringBuilder builder, int start, int end, String prefix, char close) {
    return MessageHelper.finishToString(builder, start, end, prefix, close);
  }

  public static int totalEncodedSize(Message<?, ?> message, int size) {
    return MessageHelper.addUnknownFieldsSize(message, size);
  }

  public static void readUnknownField(FieldEncoding encoding, ProtoReader reader, Message.Builder<?, ?> builder, int tag, FieldEncoding valueEncoding) throws IOException {
    MessageHelper.readUnknownField(encoding, reader, builder, tag, valueEncoding);
  }
}
