/*
 * Connects a single-result source to a downstream consumer: onSubscribe keeps one upstream and
 * passes this object downstream as its handle, errors go straight through, and cancel clears the
 * held value and disposes the upstream.
 */
package com.walletconnect;

import io.reactivex.internal.disposables.DisposableHelper;

public final class CancellableSubscriber extends DeferredValueSubscription implements SingleResultObserver {
    public sg3 upstream;

    @Override
    public final void cancel() {
        set(4);
        value = null;
        upstream.dispose();
    }

    @Override
    public final void onError(Throwable t) {
        downstream.onError(t);
    }

    @Override
    public final void onSubscribe(sg3 upstream) {
        // RxJava's DisposableHelper.validate rejects a null upstream, or a second one while one is
        // held, so the field keeps the first and the downstream is not told twice.
        if (DisposableHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            downstream.onSubscribe(this);
        }
    }

    protected CancellableSubscriber() {
        super(null);
    }
}
