/*
 * Turns a fixed config into a selector: getSelector passes the config through
 * Preconditions2.checkNotNull, runs the pending-value check on a fresh SelectionBuilder, and
 * returns a KeyBuilder pairing CallOptionsHolder.DEFAULT with that config.
 */
package com.walletconnect;

public final class ConfigResolution extends ConfigSelectorProvider {

    public final Config config;

    public ConfigResolution(Config config) {
        this.config = config;
    }

    @Override // com.walletconnect.ConfigSelectorProvider
    public final KeyBuilder getSelector() {
        SelectionBuilder selectorBuilder = new SelectionBuilder();
        Config resolvedConfig = config;
        Preconditions2.checkNotNull(resolvedConfig, "config");
        selectorBuilder.config = resolvedConfig;
        CallOptionsHolder options = CallOptionsHolder.DEFAULT;
        SharedHelpers.throwIfNotNull(selectorBuilder.pendingValue);
        return new KeyBuilder(options, resolvedConfig);
    }
}
