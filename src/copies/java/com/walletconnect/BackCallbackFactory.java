/*
 * Supplies an Android OnBackInvokedCallback by wrapping the given BackHandler, together with this
 * factory, in a new BackCallback.
 */
package com.walletconnect;

import android.window.OnBackInvokedCallback;

public final class BackCallbackFactory extends BaseBackCallbackFactory {
    @Override // com.walletconnect.BaseBackCallbackFactory
    public final OnBackInvokedCallback createCallback(BackHandler backHandler) {
        return new BackCallback(this, backHandler);
    }
}
