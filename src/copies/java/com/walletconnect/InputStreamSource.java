/*
 * Adapts a ColorHolder source to ByteStreamSource by wrapping it in a new BoundedStream on each
 * read. openStream records the stream it returns so that getLength can report that stream's
 * length. readAll reads its own separate stream to the end and pairs the bytes with that stream's
 * length.
 */
package com.walletconnect;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamSource implements ByteStreamSource {
    public BoundedStream lastStream;
    public final ColorHolder source;

    public InputStreamSource(ColorHolder inputStream) {
        this.source = inputStream;
    }

    @Override
    public final Asn1Object toByteArray() {
        try {
            return readAll();
        } catch (IOException e) {
            // Turns the checked IOException into an unchecked WrappedStateException, keeping the
            // cause and its message.
            throw new WrappedStateException(0, "IOException converting stream to byte array: " + e.getMessage(), e);
        }
    }

    @Override
    public final InputStream openStream() {
        BoundedStream stream = new BoundedStream(this.source);
        this.lastStream = stream;
        return stream;
    }

    @Override
    public final int getLength() {
        // openStream must be called first, otherwise lastStream is null and this throws
        // NullPointerException.
        return this.lastStream.length;
    }

    @Override
    public final Asn1Object readAll() throws IOException {
        BoundedStream stream = new BoundedStream(this.source);
        byte[] bytes = StreamUtils.readAll(stream);
        return new EncodedBytes(stream.length, bytes);
    }
}
