/*
 * Returns the service flag's current boolean. It first fetches the flags object from its holder's
 * supplier, whose cast fails on a wrong type or null, then reads the shared flag.
 */
package com.walletconnect;

import java.util.List;

public final class BooleanFlagReader implements ValueSupplier {

    public final static BooleanFlagReader instance = new BooleanFlagReader();

    @Override
    public final Object get() {
        List items = FlagRegistry.flags;
        ((ServiceFlagsImpl) (ServiceFlags) ServiceFlagsHolder.instance.supplier.get()).getClass();
        return ((Boolean) ServiceFlagsImpl.flag.get()).booleanValue();
    }
}
