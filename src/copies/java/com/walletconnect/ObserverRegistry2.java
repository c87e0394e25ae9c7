/*
 * Holds a set of observers and checks, on the main thread, that the set is empty.
 */
package com.walletconnect;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

public final class ObserverRegistry2 {
    public final HashSet observers = new HashSet();

    public final void assertNoObserversOnMainThread() {
        // The main thread is looked up from the main Looper on the first call and cached in
        // MainThreadCache for later calls.
        if (MainThreadCache.mainThread == null) {
            MainThreadCache.mainThread = Looper.getMainLooper().getThread();
        }
        // Off the main thread this throws IllegalStateException before the observer set is read.
        if (!(Thread.currentThread() == MainThreadCache.mainThread)) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator iterator = this.observers.iterator();
        if (iterator.hasNext()) {
            // Any registered observer ends in a NullPointerException.
            ObserverCasts.cast(iterator.next());
            throw null;
        }
    }
}
