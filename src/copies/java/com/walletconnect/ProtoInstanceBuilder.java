/*
 * Builder seeded with the VersionedKeyValue default instance; clone returns copyBuilder's result,
 * and the default-instance query returns the stored default.
 */
package com.walletconnect;

public final class ProtoInstanceBuilder
        extends MessageBuilderBase
        implements MessageView {
    public ProtoInstanceBuilder() {
        super(VersionedKeyValue.getDefaultInstance());
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return defaultInstance;
    }
}
