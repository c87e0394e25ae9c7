/*
 * Wraps a BundleResultCallback and passes each onResult call, key and Bundle unchanged, to it,
 * while keeping an ObserverRegistry and a FragmentResultObserver alongside.
 */
package com.walletconnect;

import android.os.Bundle;

public final class ForwardingAnalyticsListener implements BundleResultCallback {
    public final ObserverRegistry tracker;
    public final BundleResultCallback delegate;
    public final StateChangeObserver logger;

    public ForwardingAnalyticsListener(ObserverRegistry observerRegistry, BundleResultCallback bundleResultCallback, FragmentResultObserver fragmentResultObserver) {
        this.tracker = observerRegistry;
        this.delegate = bundleResultCallback;
        this.logger = fragmentResultObserver;
    }

    @Override
    public final void onResult(String str, Bundle bundle) {
        // The call is forwarded on the caller's thread, with no checks on a null key or bundle.
        this.delegate.onResult(str, bundle);
    }
}
