/*
 * Declares a byte sink that is also a java.nio WritableByteChannel. It has writers for raw bytes,
 * ByteBlock values, UTF-8 text, single bytes, shorts, ints, and longs written in decimal or
 * hexadecimal. Every writer and both emit methods are typed to return a BufferedByteSink, and
 * getBuffer exposes the SinkBuffer behind it.
 */
package com.walletconnect;

import java.nio.channels.WritableByteChannel;

public interface BufferedByteSink extends DataSink, WritableByteChannel {
    BufferedByteSink emitCompleteSegments();

    BufferedByteSink writeUtf8(String string);

    BufferedByteSink writeDecimalLong(long value);

    /**
     * The index range comes before the string here, unlike the usual string-first order.
     */
    BufferedByteSink writeUtf8(int beginIndex, int endIndex, String string);

    BufferedByteSink write(ByteBlock block);

    BufferedByteSink write(byte[] source);

    SinkBuffer getBuffer();

    @Override
    void flush();

    BufferedByteSink write(int offset, int byteCount, byte[] source);

    BufferedByteSink emit();

    BufferedByteSink writeInt(int value);

    BufferedByteSink writeHexadecimalUnsignedLong(long value);

    BufferedByteSink writeShort(int value);

    BufferedByteSink writeByte(int value);
}
