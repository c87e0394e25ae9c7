/*
 * Contract for writing tags, lengths, fields and messages to a stream, with flush and close.
 */
package com.walletconnect;

import java.io.IOException;

public interface StreamWriter {
    void close();

    void writeTag(int i) throws IOException;

    void writeLength(int i);

    void flushBuffer();

    void writeMessage(OutgoingMessage message);

    void writeField(FieldEntry field) throws IOException;
}
