/*
 * A lite protocol buffer message with two string fields that start empty and are only read here.
 * One default instance is built in the static block and registered under this class. dynamicMethod
 * shifts the runtime's request number down by one. It answers with the memoized initialization
 * byte, the schema info, a new instance, a builder or the default instance. Any other number
 * stores 1 or 0, depending on whether arg is non-null, as the memoized byte.
 */
package com.walletconnect;

public final class LocalizedTextMessage extends LiteMessage implements LiteMessageOrBuilder {
    private static final LocalizedTextMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    private String firstText_ = "";
    private String secondText_ = "";

    static {
        LocalizedTextMessage localizedTextMessage = new LocalizedTextMessage();
        DEFAULT_INSTANCE = localizedTextMessage;
        LiteMessage.registerDefaultInstance(LocalizedTextMessage.class, localizedTextMessage);
    }

    public static LocalizedTextMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LocalizedTextMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, LiteMessage arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new LocalizedTextMessage();
            case 4:
                return new MessageBuilder(1);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = (byte) (arg != null ? 1 : 0);
                return null;
        }
    }

    public final String getFirstText() {
        return this.firstText_;
    }

    public final String getSecondText() {
        return this.secondText_;
    }
}
