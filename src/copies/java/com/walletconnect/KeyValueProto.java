/*
 * Protobuf-lite message holding an int version (field 1) and a byte-string key value (field 3).
 * The default instance is registered in the static block, and newBuilder and parseFrom both start
 * from it. dynamicMethod is the single entry the runtime calls to obtain new instances, builders,
 * the field schema and the parser.
 */
package com.walletconnect;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite$MethodToInvoke;

public final class KeyValueProto extends ProtoLiteMessage {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private static volatile ProtoParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final KeyValueProto DEFAULT_INSTANCE = new KeyValueProto();
    private int version_;
    /**
     * Starts as ProtoBytes.EMPTY, so an unset key value reads as empty bytes rather than null.
     */
    private ProtoBytes keyValue_ = ProtoBytes.EMPTY;

    static {
        ProtoLiteMessage.registerDefaultInstance(KeyValueProto.class, DEFAULT_INSTANCE);
    }

    public static KeyValueProtoBuilder newBuilder() {
        return (KeyValueProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyValueProto parseFrom(ProtoBytes bytes, ProtoExtensionRegistry registry) throws ProtoParseException {
        return (KeyValueProto) ProtoLiteMessage.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static KeyValueProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearVersion(KeyValueProto keyValueProto) {
        keyValueProto.version_ = 0;
    }

    public static void setKeyValue(KeyValueProto keyValueProto, LiteralProtoBytes keyValue) {
        keyValueProto.getClass();
        keyValueProto.keyValue_ = keyValue;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke generatedMessageLite$MethodToInvoke) {
        switch (generatedMessageLite$MethodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyValueProto();
            case NEW_BUILDER:
                return new KeyValueProtoBuilder();
            case BUILD_MESSAGE_INFO: {
                Object[] fieldNames = {"version_", "keyValue_"};
                KeyValueProto defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance, "", fieldNames);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // The parser is created lazily with double-checked locking. The volatile field is
                // read once outside the lock and again inside it, so concurrent callers end up
                // sharing one parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyValueProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // The message is always reported as initialized, and a request to set that flag is
                // accepted and ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final ProtoBytes getKeyValue() {
        return this.keyValue_;
    }
}
