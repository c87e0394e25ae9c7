/*
 * Message builder seeded with KeyFormatProto's default instance; clone delegates to cloneBuilder,
 * and getDefaultInstanceForType returns the inherited default instance.
 */
package com.walletconnect;

public final class ProtoBuilder extends MessageBuilder implements MessageView {
    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    @Override
    public final LiteMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    public ProtoBuilder() {
        super(KeyFormatProto.getDefaultInstance());
    }
}
