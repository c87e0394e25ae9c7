/*
 * Shared jzd instance whose zza reads a Long from hxe.c.b() and narrows it to an int, so only the
 * low 32 bits survive.
 */
package com.walletconnect;

import java.util.List;

public final class LongValueProvider implements jzd {
    public static final LongValueProvider INSTANCE = new LongValueProvider();

    @Override
    public final Object zza() {
        List list = xzd.a;
        ((hxe) exe.e.zza()).getClass();
        return (int) ((Long) hxe.c.b()).longValue();
    }
}
