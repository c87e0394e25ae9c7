/*
 * Shared map whose keys are held weakly, wrapped so that each single map call is synchronized.
 */
package com.walletconnect;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class SynchronizedWeakRegistry {
    public final static Map registry = Collections.synchronizedMap(new WeakHashMap());
}
