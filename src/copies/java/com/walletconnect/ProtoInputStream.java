/*
 * Streams a protobuf message's bytes and serializes the message only once reading starts. A bulk
 * read with room for the whole message writes it straight into the caller's buffer. Otherwise the
 * message becomes a ByteArrayInputStream that serves this read and later ones. At most one of
 * message and byteStream is non-null, and both being null means the end of the stream.
 */
package com.walletconnect;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.logging.Logger;

public final class ProtoInputStream extends InputStream implements SizedStream, RawReader {
    public ByteArrayInputStream byteStream;
    public ProtoMessage message;
    public final MessageParser schema;

    public ProtoInputStream(ProtoMessage protoMessage, MessageParser messageParser) {
        this.message = protoMessage;
        this.schema = messageParser;
    }

    @Override
    public int available() {
        // Before any read this is the full serialized size; after that it is what the byte stream
        // still holds.
        ProtoMessage protoMessage = this.message;
        if (protoMessage != null) {
            return protoMessage.getSerializedSize();
        }
        ByteArrayInputStream byteArrayInputStream = this.byteStream;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.available();
        }
        return 0;
    }

    @Override
    public int read() {
        if (this.message != null) {
            this.byteStream = new ByteArrayInputStream(this.message.toByteArray());
            this.message = null;
        }
        ByteArrayInputStream byteArrayInputStream = this.byteStream;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.read();
        }
        return -1;
    }

    @Override
    public int read(byte[] bArr, int i, int i2) {
        ProtoMessage protoMessage = this.message;
        if (protoMessage != null) {
            int serializedSize = protoMessage.getSerializedSize();
            // An empty message ends the stream at once.
            if (serializedSize == 0) {
                this.message = null;
                this.byteStream = null;
                return -1;
            }
            // Example: a 10-byte message read with len 16 writes 10 bytes at offset i and returns
            // 10, and the next call returns -1. With len 4, the byte stream is built and returns
            // 4, leaving 6 bytes.
            if (i2 >= serializedSize) {
                Logger logger = ProtoLog.LOGGER;
                BufferWriter bufferWriter = new BufferWriter(i, serializedSize, bArr);
                this.message.writeTo(bufferWriter);
                // The writer must be filled exactly; any other outcome throws.
                if (bufferWriter.remaining() == 0) {
                    this.message = null;
                    this.byteStream = null;
                    return serializedSize;
                }
                throw new IllegalStateException("Did not write as much data as expected.");
            }
            this.byteStream = new ByteArrayInputStream(this.message.toByteArray());
            this.message = null;
        }
        ByteArrayInputStream byteArrayInputStream = this.byteStream;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.read(bArr, i, i2);
        }
        return -1;
    }
}
