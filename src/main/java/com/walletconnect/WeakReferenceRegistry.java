/*
 * Holds a reference queue and a synchronized set; iterating the set still requires synchronizing
 * on it.
 */
package com.walletconnect;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class WeakReferenceRegistry {
    public final ReferenceQueue referenceQueue = new ReferenceQueue();
    public final Set trackedReferences = Collections.synchronizedSet(new HashSet());
}
