/*
 * Returns the retrieve-deeplink flag from CollectionFlags as a boolean. Before reading that static
 * flag, it casts the provider's supplier result and null-checks it through getClass.
 */
package com.walletconnect;

import java.util.List;

public final class FlagSupplier2 implements FlagSupplier {
    public static final FlagSupplier2 INSTANCE = new FlagSupplier2();

    @Override
    public final Object get() {
        List keys = FlagKeys.ALL;
        CollectionFlags collectionFlags = (CollectionFlags) ((FlagValue) FlagFactory.provider.supplier.get());
        collectionFlags.getClass();
        return ((Boolean) CollectionFlags.RETRIEVE_DEEPLINK_FLAG.get()).booleanValue();
    }
}
