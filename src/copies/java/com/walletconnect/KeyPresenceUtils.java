/*
 * Holds a shared default entry built with structural equality, plus a helper that checks whether a
 * keyed state's map holds a key.
 */
package com.walletconnect;

import java.util.Map;

public abstract class KeyPresenceUtils {
    public static final CompositionLocal DEFAULT_ENTRY;

    static {
        DefaultValueSource defaultValue = DefaultValueSource.DEFAULT;
        StructuralEqualityPolicy policy = StructuralEqualityPolicy.INSTANCE;
        DEFAULT_ENTRY = new CompositionLocal(policy, defaultValue);
    }

    public static final boolean containsKey(KeyedState state, long key) {
        Object map;
        KeyedStateImpl impl = (KeyedStateImpl) state;
        boolean z = false;
        // A null state or a null map gives false instead of throwing; the long key is boxed to a
        // Long, so only Long keys in the map can match.
        if (impl != null && (map = impl.getMap()) != null) {
            z = ((Map) map).containsKey(key);
        }
        return z;
    }
}
