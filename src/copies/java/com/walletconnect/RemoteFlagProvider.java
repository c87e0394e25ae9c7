/*
 * Supplies FlagSetImpl.FLAG as a Boolean. The preceding supplier lookup and getClass call only
 * check that a FlagSetImpl value exists.
 */
package com.walletconnect;

public final class RemoteFlagProvider implements FlagSupplier {
    public static final RemoteFlagProvider INSTANCE = new RemoteFlagProvider();

    @Override
    public final Object get() {
        ((FlagSetImpl) (FlagSet) FlagHolder.INSTANCE.supplier.get()).getClass();
        return ((Boolean) FlagSetImpl.FLAG.read()).booleanValue();
    }
}
