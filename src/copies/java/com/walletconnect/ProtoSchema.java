package com.walletconnect;

/**
 * Operations on untyped message objects of one message type: getting its schema message, freezing,
 * checking initialization, sizing, hashing, merging, comparing, writing, and parsing a byte range
 * with a decode registry.
 */
public interface ProtoSchema {

    GeneratedMessageBase getSchema();

    void makeImmutable(Object message);

    boolean isInitialized(Object message);

    int sizeOf(Object message);

    int hashOf(Object message);

    void mergeFrom(Object target, Object source);

    boolean equalsTo(Object message, Object other);

    void writeTo(Object message, MessageWriter writer);

    void parseFrom(
            Object target,
            byte[] bytes,
            int readPosition,
            int length,
            DecodeRegisters extensionRegistry
    );
}
