/*
 * Protobuf-lite message with an int version as field 1 and a ByteString key value as field 3.
 * dynamicMethod answers the runtime's requests: fresh instances, builders, the field layout, the
 * shared default instance and a parser created on first use. The static block registers the
 * default instance, so parseFrom and newBuilder can start from it. clearVersion and setKeyValue
 * write the fields directly on a given instance.
 */
package com.walletconnect;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite$MethodToInvoke;

public final class KeyProto extends ProtoMessage {
    /**
     * Shared template returned by getDefaultInstance and used as the base for parsing and
     * builders. It is initialized before the static block below registers it.
     */
    private static final KeyProto DEFAULT_INSTANCE = new KeyProto();
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    /**
     * Volatile so that the double-checked creation in GET_PARSER hands other threads a fully built
     * parser.
     */
    private static volatile ProtoParser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Starts as ByteString.EMPTY rather than null.
     */
    private ByteString keyValue_ = ByteString.EMPTY;
    private int version_;

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke generatedMessageLite$MethodToInvoke) {
        switch (generatedMessageLite$MethodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyProto();
            case NEW_BUILDER:
                return new LiteMessageBuilder();
            case BUILD_MESSAGE_INFO:
                // Lists the backing fields in the order version_ then keyValue_. The runtime maps
                // fields from this order, so the names must stay in step with the declared fields.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                ProtoParser protoParser = PARSER;
                // The unlocked read skips the lock once a parser exists. The second read under the
                // lock stops two threads from each creating a parser.
                if (protoParser == null) {
                    synchronized (KeyProto.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = new ReflectionParser();
                            PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized (1), so SET_MEMOIZED_IS_INITIALIZED
                // has nothing to store and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        registerDefaultInstance(KeyProto.class, DEFAULT_INSTANCE);
    }

    public static KeyProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LiteMessageBuilder newBuilder() {
        return (LiteMessageBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static KeyProto parseFrom(ByteString byteString, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        // Parses onto the default instance's type. Malformed input surfaces as
        // InvalidProtocolBufferException.
        return (KeyProto) ProtoMessage.parsePartialFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static void clearVersion(KeyProto keyProto) {
        keyProto.version_ = 0;
    }

    public static void setKeyValue(KeyProto keyProto, LiteralByteString byteString) {
        keyProto.keyValue_ = byteString;
    }
}
