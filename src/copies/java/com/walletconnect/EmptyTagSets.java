/*
 * Singleton scope, reached through INSTANCE, whose required, optional and ignored key queries all
 * return the same shared empty set.
 */
package com.walletconnect;

import java.util.Set;

public final class EmptyTagSets
        extends ClassesScopeBase {

    public static final EmptyTagSets INSTANCE = new EmptyTagSets();

    @Override
    public final Set getRequiredKeys() {
        return EmptyCollectionInstance.INSTANCE;
    }

    @Override
    public final Set getOptionalKeys() {
        return EmptyCollectionInstance.INSTANCE;
    }

    @Override
    public final Set getIgnoredKeys() {
        return EmptyCollectionInstance.INSTANCE;
    }
}
