/*
 * Declares the operations a serializer needs on untyped message objects of one type: creating,
 * merging from a reader, another message or a byte range, freezing, checking initialization,
 * equality, hashing, sizing and writing.
 */
package com.walletconnect;

import java.io.IOException;

public interface MessageSchema {
    boolean equals(Object message, Object other);

    int hashCode(Object message);

    void makeImmutable(Object message);

    void mergeFrom(Object message, InputReader reader, ExtensionLookup extensions) throws ProtoException;

    void mergeFrom(Object message, Object other);

    void mergeFrom(Object message, byte[] data, int position, int limit, DecodeState state) throws ProtoException;

    boolean isInitialized(Object message);

    Object newInstance();

    void writeTo(Object message, Asn1OutputStream output) throws IOException;

    int getSerializedSize(Object message);
}
