/*
 * Builder for VersionedConfig messages, seeded with its default instance; clone delegates to
 * cloneBuilder and getDefaultInstanceForType returns the inherited defaultInstance.
 */
package com.walletconnect;

public final class VersionedConfigBuilder extends MessageBuilder implements MessageOrBuilder {
    public VersionedConfigBuilder() {
        super(VersionedConfig.getDefaultInstance());
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    @Override
    public final GeneratedMessage getDefaultInstanceForType() {
        return defaultInstance;
    }
}
