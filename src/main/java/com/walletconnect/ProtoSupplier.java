package com.walletconnect;

public final class ProtoSupplier implements ValueSource2 {
    public static final ProtoSupplier INSTANCE = new ProtoSupplier();
    public final ValueSource2 delegate = SupplierUtils.memoize(new ConfigWrapper(new ClickIdentifierControlFlags()));

    @Override
    public final Object provideValue() {
        // Whatever the delegate returns must be a ControlFlagsSource, or the cast throws.
        return (ControlFlagsSource) this.delegate.provideValue();
    }
}
