package com.walletconnect;

import java.util.WeakHashMap;

/**
 * Holds one shared static WeakHashMap whose entries drop once their keys are no longer strongly
 * reachable.
 */
public abstract class CacheHolder {
    public static final WeakHashMap cache = new WeakHashMap<>();
}
