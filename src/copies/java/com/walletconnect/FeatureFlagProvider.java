/*
 * Returns the Boolean from zye.a.b() as a boxed Object, after first calling vye.e.d.zza().
 */
package com.walletconnect;

import java.util.List;

public final class FeatureFlagProvider implements jzd {
    public static final FeatureFlagProvider INSTANCE = new FeatureFlagProvider();

    @Override
    public final Object zza() {
        List list = xzd.a;
        vye.e.d.zza();
        return ((Boolean) zye.a.b()).booleanValue();
    }
}
