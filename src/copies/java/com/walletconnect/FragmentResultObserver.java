/*
 * Lifecycle observer for one request key. When the observed lifecycle reaches start, it hands any
 * pending fragment result for that key to a listener. On destroy it unregisters itself and removes
 * the key's listener entry from the manager.
 */
package com.walletconnect;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

public final class FragmentResultObserver implements LifecycleObserverCallback {
    public final FragmentManager fragmentManager;
    public final String requestKey;
    public final BundleResultCallback listener;
    public final ObserverRegistry lifecycle;

    public FragmentResultObserver(FragmentManager fragmentManager, String requestKey, BundleResultCallback listener, ObserverRegistry lifecycle) {
        this.fragmentManager = fragmentManager;
        this.requestKey = requestKey;
        this.listener = listener;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, Lifecycle.Event event) {
        Bundle bundle;
        Lifecycle.Event startEvent = Lifecycle.Event.ON_START;
        FragmentManager manager = this.fragmentManager;
        String key = this.requestKey;
        // Delivery happens only on ON_START, and only when the manager holds a result stored under
        // this key.
        if (event == startEvent && (bundle = (Bundle) manager.mResults.get(key)) != null) {
            this.listener.onResult(key, bundle);
            // The result is removed after delivery, so a later start event does not deliver it
            // again.
            manager.mResults.remove(key);
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v("FragmentManager", "Clearing fragment result with key " + key);
            }
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Stops observing and drops the key's listener entry, so neither outlives the
            // destroyed lifecycle.
            this.lifecycle.removeObserver(this);
            manager.mResultListeners.remove(key);
        }
    }
}
