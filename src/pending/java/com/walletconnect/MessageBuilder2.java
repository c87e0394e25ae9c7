/*
 * Builder that starts from the default instance of Message2 and reports the inherited
 * defaultInstance as its type default. Cloning delegates to cloneBuilder.
 */
package com.walletconnect;

public final class MessageBuilder2 extends ProtoBuilderBase implements ProtoMessageOrBuilder {
    @Override
    public final ProtoMessageBase getDefaultInstanceForType() {
        return defaultInstance;
    }

    public MessageBuilder2() {
        super(Message2.getDefaultInstance());
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }
}
