/*
 * Defines a lite protobuf-style message with four int fields and a list of unknown fields. One
 * default instance is created and registered with LiteMessage when the class loads. dispatch
 * answers the runtime's requests by operation code.
 */
package com.walletconnect;

public final class ProtoMessage4 extends LiteMessage implements ProtoMessageLike {
    private static final ProtoMessage4 DEFAULT_INSTANCE;
    private int bits;
    private int hash;
    private int limit;
    private int offset;
    private ProtoList unknownFields = ImmutableArrayList.EMPTY;

    static {
        ProtoMessage4 defaultInstance = new ProtoMessage4();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(ProtoMessage4.class, defaultInstance);
    }

    public static ProtoMessage4 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int i, LiteMessage arg) {
        // The code is shifted down by one before matching. For example, i of 1 becomes case 0 and
        // returns byte 1, and i of 4 becomes case 3 and returns a new empty message. Codes with no
        // case, such as 2, return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                MessageSchemaInfo schemaInfo;
                Object[] schemaObjects = new Object[]{"", "", FieldVerifier.INSTANCE, "", "", ""};
                ProtoMessage4 protoMessage4 = DEFAULT_INSTANCE;
                // The schema info is tied to the shared default instance rather than to the
                // receiver.
                schemaInfo = new MessageSchemaInfo(protoMessage4, "", schemaObjects);
                return schemaInfo;
            case 3:
                return new ProtoMessage4();
            case 4:
                return new MessageBuilderImpl(16, null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
