/*
 * Supplies one boolean flag: the registry's supplier result is cast to FlagGroupImpl, which throws
 * if the type differs, and the static ENABLED_FLAG value is returned.
 */
package com.walletconnect;

import java.util.List;

public final class FlagProvider implements FlagSupplier {
    public static final FlagProvider INSTANCE = new FlagProvider();

    @Override
    public final Object getFlagValue() {
        List keys = FlagKeys.KEYS;
        ((FlagGroupImpl) ((FlagGroup) FlagRegistry.INSTANCE.supplier.get())).getClass();
        return Boolean.valueOf(((Boolean) FlagGroupImpl.ENABLED_FLAG.getValue()).booleanValue());
    }
}
