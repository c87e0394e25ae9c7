/*
 * Singleton supplier of a memoized config value. get casts that value to ClickIdentifierValue and
 * throws ClassCastException if it is of any other type.
 */
package com.walletconnect;

public final class ProtoSupplier implements ValueSource2 {
    public static final ProtoSupplier INSTANCE = new ProtoSupplier();
    public final ValueSource2 delegate = Providers.memoize(new ConfigWrapper(new ClickIdentifierControlFlags()));

    @Override
    public final Object get() {
        return (ClickIdentifierValue) this.delegate.get();
    }
}
