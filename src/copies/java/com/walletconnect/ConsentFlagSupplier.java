/*
 * Supplies, through zza, the Boolean currently read from e2f.d; a null value there would throw
 * during unboxing.
 */
package com.walletconnect;

import java.util.List;

public final class ConsentFlagSupplier implements jzd {
    public static final ConsentFlagSupplier INSTANCE = new ConsentFlagSupplier();

    @Override
    public final Object zza() {
        List list = xzd.a;
        ((e2f) a2f.e.zza()).getClass();
        return Boolean.valueOf(((Boolean) e2f.d.b()).booleanValue());
    }
}
