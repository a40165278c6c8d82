package outline.proto.message.support;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoReader;

import java.io.IOException;

import shared.message.support.util.MessageHelper;

/**
 * The message steps of {@link MessageHelper} under the names that the strategy messages use.
 */
public final class MessageOutlines {
  public static int hashSeed(Message<?, ?> message, int m) {
    return MessageHelper.hashUnknownFields(message, m);
  }

  public static String finishToString(StringBuilder builder, int start, int end, String prefix, char close) {
    return MessageHelper.finishToString(builder, start, end, prefix, close);
  }

  public static int totalEncodedSize(Message<?, ?> message, int size) {
    return MessageHelper.addUnknownFieldsSize(message, size);
  }

  public static void readUnknownField(FieldEncoding encoding, ProtoReader reader, Message.Builder<?, ?> builder, int tag, FieldEncoding valueEncoding) throws IOException {
    MessageHelper.readUnknownField(encoding, reader, builder, tag, valueEncoding);
  }
}
