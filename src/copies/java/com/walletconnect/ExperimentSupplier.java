/*
 * A shared singleton whose zza() returns the value of a supplier built in the constructor, cast to
 * xye.
 */
package com.walletconnect;

public final class ExperimentSupplier implements wge {
    public static final ExperimentSupplier INSTANCE = new ExperimentSupplier();
    public final wge supplier;

    public ExperimentSupplier() {
        this.supplier = and.i(new lhe(new zye()));
    }

    @Override
    public final Object zza() {
        return (xye) this.supplier.zza();
    }
}
