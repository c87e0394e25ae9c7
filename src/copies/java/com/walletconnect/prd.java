/*
 * Singleton jzd whose zza evaluates exe.e.zza() and requires it to be non-null, then returns the
 * Long from hxe.t.b() unboxed.
 */
package com.walletconnect;

import java.util.List;

public final class prd implements jzd {
    public static final prd d = new prd();

    @Override // com.walletconnect.jzd
    public final Object zza() {
        List registered = xzd.a;
        ((hxe) exe.e.zza()).getClass();
        return ((Long) hxe.t.b()).longValue();
    }
}
