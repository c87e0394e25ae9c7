/*
 * Supplies a ConfigValues object built by ConfigFactory, reached through a WrappedSupplier that
 * SupplierUtils.memoize wraps.
 */
package com.walletconnect;

public final class ConfigSupplier implements ValueSource2 {
    public static final ConfigSupplier INSTANCE = new ConfigSupplier();
    public final ValueSource2 delegate;

    public ConfigSupplier() {
        ConfigFactory configFactory = new ConfigFactory();
        WrappedSupplier wrappedSupplier = new WrappedSupplier(configFactory);
        this.delegate = SupplierUtils.memoize(wrappedSupplier);
    }

    @Override
    public final Object getValue() {
        // The cast requires the delegate to produce ConfigValues; any other type raises
        // ClassCastException.
        return (ConfigValues) this.delegate.getValue();
    }
}
