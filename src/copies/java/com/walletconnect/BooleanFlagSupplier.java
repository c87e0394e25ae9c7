/*
 * Returns the config flag's current boolean. It first fetches the config-flags object from its
 * holder's supplier, whose cast fails on a wrong type or null, then reads the shared flag.
 */
package com.walletconnect;

import java.util.List;

public final class BooleanFlagSupplier implements ValueSupplier {

    public final static BooleanFlagSupplier instance = new BooleanFlagSupplier();

    @Override
    public final Object get() {
        List items = FlagRegistry.flags;
        ((ConfigFlagsImpl) (ConfigFlags) ConfigFlagsHolder.instance.supplier.get()).getClass();
        return ((Boolean) ConfigFlagsImpl.flag.get()).booleanValue();
    }
}
