/*
 * Adapts an androidx Cancellable to CancelHandler: onCancel simply calls cancel on the wrapped
 * object.
 */
package com.walletconnect;

import androidx.activity.Cancellable;

public final class CancellableAdapter extends CancelHandler {
    public final Cancellable cancellable;

    public CancellableAdapter(Cancellable cancellable) {
        this.cancellable = cancellable;
    }

    @Override
    public final void onCancel() {
        this.cancellable.cancel();
    }
}
