/*
 * Looks up a Disposable adapter by class, or checks whether one exists.
 */
package com.walletconnect;

public interface AdapterLookup {
    Disposable getAdapter(Class cls);

    boolean hasAdapter(Class cls);
}
