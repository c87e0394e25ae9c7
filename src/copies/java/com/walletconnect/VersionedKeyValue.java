/*
 * Protobuf-lite message with an int version (field 1) and a byte payload keyValue (field 3). A
 * single default instance is registered at class load and backs builders, parsing and schema info.
 * dynamicMethod is the dispatch point the runtime calls to create instances, builders, the schema
 * and the parser.
 */
package com.walletconnect;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite$MethodToInvoke;

public final class VersionedKeyValue extends ProtoMessage {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private static final VersionedKeyValue DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;
    /**
     * Starts as ByteData.EMPTY, so an unset payload reads as empty rather than null.
     */
    private ByteData keyValue_ = ByteData.EMPTY;

    static {
        VersionedKeyValue keyValue = new VersionedKeyValue();
        DEFAULT_INSTANCE = keyValue;
        ProtoMessage.registerDefaultInstance(VersionedKeyValue.class, keyValue);
    }

    public static ProtoInstanceBuilder newBuilder() {
        return (ProtoInstanceBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedKeyValue parseFrom(ByteData data, ProtoExtensions extensions) throws ProtoParseException {
        return (VersionedKeyValue) ProtoMessage.parseMessage(DEFAULT_INSTANCE, data, extensions);
    }

    public static VersionedKeyValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearVersion(VersionedKeyValue keyValue) {
        // Resets to 0, the same value an unset version reads as.
        keyValue.version_ = 0;
    }

    public static void setKeyValue(VersionedKeyValue keyValue, LiteralByteData data) {
        // getClass() makes a null message fail with NullPointerException before the field is
        // written; data itself is not checked.
        keyValue.getClass();
        keyValue.keyValue_ = data;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke generatedMessageLite$MethodToInvoke) {
        switch (generatedMessageLite$MethodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedKeyValue();
            case NEW_BUILDER:
                return new ProtoInstanceBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"version_", "keyValue_"};
                VersionedKeyValue obj = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(obj, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked lazy creation: the volatile PARSER is read once without a lock
                // and again under the class lock, so concurrent callers end up sharing one
                // DefaultParser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKeyValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized; the SET case that follows ignores its
                // input and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final ByteData getKeyValue() {
        return this.keyValue_;
    }
}
