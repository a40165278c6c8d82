package shared.proto.support.helpers;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoReader;

import java.io.IOException;

import shared.message.support.util.MessageHelper;

/**
 * The message steps of {@link MessageHelper} under the names that the request data messages use.
 */
public final class MessageHelpers {
  public static int hashUnknownFields(Message<?, ?> message, int m) {
    return MessageHelper.hashUnknownFields(message, m);
  }

  public static int mixHash(Object value, int acc, int m) {
    return MessageHelper.hashField(value, acc, m);
  }

  public static StringBuilder newStringBuilder(String start) {
    return MessageHelper.newStringBuilder(start);
  }

  public static String wrapFields(StringBuilder builder, int start, int end, String prefix, char close) {
    return MessageHelper.finishToString(builder, start, end, prefix, close);
  }

  public static int plusUnknownFieldsSize(Message<?, ?> message, int size) {
    return MessageHelper.addUnknownFieldsSize(message, size);
  }

  public static void readUnknownField(FieldEncoding encoding, ProtoReader reader, Message.Builder<?, ?> builder, int tag, FieldEncoding valueEncoding) throws IOException {
    MessageHelper.readUnknownField(encoding, reader, builder, tag, valueEncoding);
  }
}
