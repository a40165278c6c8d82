package outline.support.generated.code;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoReader;

import java.io.IOException;
import java.util.List;

import shared.message.support.util.MessageHelper;

/**
 * The message steps of {@link MessageHelper} under the names that the biz messages use.
 */
public final class OutlineSupport {
  public static int seedHash(Message<?, ?> message, int m) {
    return MessageHelper.hashUnknownFields(message, m);
  }

  public static int mixListHash(List<?> list, int acc, int m) {
    return MessageHelper.hashField(list, acc, m);
  }

  public static String wrapFields(StringBuilder builder, int start, int end, String prefix, char close) {
    return MessageHelper.finishToString(builder, start, end, prefix, close);
  }

  public static int addUnknownFieldsSize(Message<?, ?> message, int size) {
    return MessageHelper.addUnknownFieldsSize(message, size);
  }

  public static void readUnknownField(FieldEncoding encoding, ProtoReader reader, Message.Builder<?, ?> builder, int tag, FieldEncoding valueEncoding) throws IOException {
    MessageHelper.readUnknownField(encoding, reader, builder, tag, valueEncoding);
  }
}
