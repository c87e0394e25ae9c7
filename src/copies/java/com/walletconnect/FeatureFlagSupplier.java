/*
 * Singleton supplier whose zza() reads the Boolean held by g0f.b and returns it boxed as an
 * Object.
 */
package com.walletconnect;

public final class FeatureFlagSupplier implements jzd {
    public static final FeatureFlagSupplier INSTANCE = new FeatureFlagSupplier();

    @Override
    public final Object zza() {
        ((g0f) (f0f) e0f.e.d.zza()).getClass();
        return ((Boolean) g0f.b.b()).booleanValue();
    }
}
