/*
 * Builder seeded with Config's default instance; clone goes to cloneBuilder, and the
 * default-instance accessor returns the inherited defaultInstance field.
 */
package com.walletconnect;

public final class ConfigBuilder extends TinkMessageBuilder implements TinkBuilderView {
    public ConfigBuilder() {
        super(Config.getDefaultInstance());
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    @Override
    public final TinkMessage getDefaultInstanceForType() {
        return defaultInstance;
    }
}
