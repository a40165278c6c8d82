/*
 * Wire message that keeps every field of a track entry as raw unknown-field bytes. decode collects
 * them, encode writes them back as they are, and equality, hashing and redact all work on those
 * bytes alone.
 */
package com.ixtavio.mobad.contentad.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * One entry of an Ad's repeated field tracks (tag 15). No field of it is read here, so
 * everything it carries is kept as unknown fields and written back unchanged.
 */
public final class Track extends Message<Track, Track.Builder> {
  public static final ProtoAdapter<Track> ADAPTER = new TrackAdapter();
  private static final long serialVersionUID = 0L;

  public Track() {
    this(ByteString.EMPTY);
  }

  public Track(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    // Two tracks are equal exactly when their unknown-field bytes match.
    return other == this || other instanceof Track && unknownFields().equals(((Track) other).unknownFields());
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
    // Prints no content, because Track declares no fields and the unknown bytes are left out.
    return "Track{}";
  }

  public static final class Builder extends Message.Builder<Track, Builder> {
    @Override
    public Track build() {
      return new Track(buildUnknownFields());
    }
  }

  private static final class TrackAdapter extends ProtoAdapter<Track> {
    TrackAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, Track.class);
    }

    /**
     * The unknown fields are already encoded as tag, length and value bytes, so their byte count
     * is the whole body size; a Track with none encodes to zero bytes.
     */
    @Override
    public int encodedSize(Track value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Track value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Track decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessage, which checks that reading stopped
      // exactly at the end of this length-delimited body.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        // Each field is read with the raw adapter of its wire encoding and added again under its
        // own tag, so repeated tags keep their order.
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
    public Track redact(Track value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
