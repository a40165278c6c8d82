package com.ixtavio.mobad.contentad.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * The message of an Ad's field tk (tag 23). No field of it is read here, so
 * everything it carries is kept as unknown fields and written back unchanged.
 */
public final class Tk extends Message<Tk, Tk.Builder> {
  public static final ProtoAdapter<Tk> ADAPTER = new TkAdapter();
  private static final long serialVersionUID = 0L;

  public Tk() {
    this(ByteString.EMPTY);
  }

  public Tk(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    return other == this || other instanceof Tk && unknownFields().equals(((Tk) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    return "Tk{}";
  }

  public static final class Builder extends Message.Builder<Tk, Builder> {
    @Override
    public Tk build() {
      return new Tk(buildUnknownFields());
    }
  }

  private static final class TkAdapter extends ProtoAdapter<Tk> {
    TkAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, Tk.class);
    }

    @Override
    public int encodedSize(Tk value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Tk value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Tk decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Drops the unknown fields, which are all this message holds; never null, as Ad.redact
     * builds with the result.
     */
    @Override
    public Tk redact(Tk value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
