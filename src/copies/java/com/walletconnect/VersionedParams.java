/*
 * A protobuf-lite message with an int version (field 1) and a ParamsMessage params (field 2). A
 * shared default instance is built and registered when the class loads. newBuilder and parseFrom
 * both start from it, and dynamicMethod answers the runtime's requests for new instances,
 * builders, schema info, the default instance and a parser. The parser is created lazily, at most
 * once, through double-checked locking on the volatile PARSER field.
 */
package com.walletconnect;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite$MethodToInvoke;

public final class VersionedParams extends LiteMessage {
    private static final VersionedParams DEFAULT_INSTANCE;

    static {
        VersionedParams versionedParams = new VersionedParams();
        DEFAULT_INSTANCE = versionedParams;
        // Registering at class load lets the runtime look up the default instance by class before
        // any message is parsed.
        LiteMessage.registerDefaultInstance(VersionedParams.class, versionedParams);
    }

    public static VersionedParamsBuilder newBuilder() {
        return (VersionedParamsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedParams parseFrom(ByteChunk input, ExtensionLookup extensions) throws MessageParseException {
        // The default instance serves as the prototype for the parsed message; malformed input
        // surfaces as MessageParseException.
        return (VersionedParams) LiteMessage.parseMessage(DEFAULT_INSTANCE, input, extensions);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedParams();
            case NEW_BUILDER:
                return new VersionedParamsBuilder();
            case BUILD_MESSAGE_INFO:
                // The field names are listed in field-number order, version_ then params_, to
                // match the schema string.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                // The first check skips the lock once a parser exists. The second check, inside
                // the lock, stops two threads from each creating one.
                if (parser == null) {
                    synchronized (VersionedParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, which protobuf-lite reads as initialized, so checks for
                // required fields always pass for this message.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // Nothing is stored, because initialization is never memoized as false.
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Volatile, so a parser published by one thread is seen fully built by others on the unlocked
     * first read.
     */
    private static volatile MessageParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    public static final int PARAMS_FIELD_NUMBER = 2;

    private int version_;
    private ParamsMessage params_;

    public final int getVersion() {
        return this.version_;
    }

    public static void clearVersion(VersionedParams message) {
        // 0 is also the value of an unset version, so a cleared message reads the same as a new
        // one.
        message.version_ = 0;
    }

    public static void setParams(VersionedParams message, ParamsMessage params) {
        // getClass throws NullPointerException for a null params before the field is touched, so a
        // message never stores null through this setter.
        params.getClass();
        message.params_ = params;
    }

    public final ParamsMessage getParams() {
        ParamsMessage params = this.params_;
        if (params == null) {
            // An unset params reads as the ParamsMessage default instance, so callers never get
            // null.
            return ParamsMessage.getDefaultInstance();
        }
        return params;
    }

    public static VersionedParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
