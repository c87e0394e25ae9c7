package com.walletconnect;

/**
 * Supplies ConfigResult values from a delegate built by SupplierUtils.memoize over a ConfigWrapper
 * around a new MeasurementFlags3.
 */
public final class CachedSupplier implements ValueSource2 {
    public static final CachedSupplier INSTANCE = new CachedSupplier();
    public final ValueSource2 delegate;

    public CachedSupplier() {
        MeasurementFlags3 flags = new MeasurementFlags3();
        ConfigWrapper wrapper = new ConfigWrapper(flags);
        delegate = SupplierUtils.memoize(wrapper);
    }

    /**
     * Casts the delegate's value, so a non-ConfigResult value throws ClassCastException.
     */
    @Override
    public final ConfigResult provideValue() {
        return (ConfigResult) delegate.provideValue();
    }
}
