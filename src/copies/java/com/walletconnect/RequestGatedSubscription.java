/*
 * One-shot subscription that, when run, emits a single 0L and completes if the downstream has made
 * a valid request, and signals an error if it has not. It keeps its own disposable state as an
 * AtomicReference, so cancel disposes it and run does nothing afterwards.
 */
package com.walletconnect;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class RequestGatedSubscription extends AtomicReference implements StreamSubscription, Runnable {
    public volatile boolean requested;
    public final StreamSubscriber downstream;

    public RequestGatedSubscription(StreamSubscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void cancel() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final void request(long j) {
        // validate rejects amounts that are not positive. Any positive amount sets the flag, and
        // nothing clears it again.
        if (SubscriptionHelper.validate(j)) {
            this.requested = true;
        }
    }

    @Override
    public final void run() {
        // Only DISPOSED stops run, so a cancel that comes before run suppresses every signal; the
        // empty disposable is stored before each terminal event.
        if (get() != DisposableHelper.DISPOSED) {
            if (this.requested) {
                this.downstream.onNext(0L);
                lazySet(EmptyDisposable.INSTANCE);
                this.downstream.onComplete();
                return;
            }
            lazySet(EmptyDisposable.INSTANCE);
            this.downstream.onError(new ParseFailureException("Can't deliver value due to lack of requests"));
        }
    }
}
