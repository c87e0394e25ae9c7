package com.walletconnect;

public final class EmptyProtoMessage extends LiteMessageBase {
    private byte memoizedIsInitialized;
    private static final EmptyProtoMessage DEFAULT_INSTANCE;

    static {
        EmptyProtoMessage emptyProtoMessage = new EmptyProtoMessage();
        DEFAULT_INSTANCE = emptyProtoMessage;
        LiteMessage.registerDefaultInstance(EmptyProtoMessage.class, emptyProtoMessage);
    }

    public EmptyProtoMessage() {
        this.memoizedIsInitialized = (byte) 2;
    }

    public static EmptyProtoMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EmptyProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessage liteMessage) {
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "\u0003\0", null);
            case 3:
                return new EmptyProtoMessage();
            case 4:
                return new EmptyProtoMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = liteMessage == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
