/*
 * Moves items from an upstream subscription to the downstream ig2 through a queue, using a drain
 * loop guarded by a counter read with get() and lowered with addAndGet. c() drains a queue whose
 * emptiness is reported by poll returning null while more may still arrive. e() drains a queue
 * whose null poll means the end. d() only signals the downstream, which then pulls items through
 * poll(). In each drain, the thread that enters runs the loop and repeats it while further signals
 * have arrived. An item that the downstream's a() rejects is still consumed but is not counted in
 * j.
 */
package com.walletconnect;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class ObserveOnSubscriber extends os4 {
    public final ig2 downstream;
    /**
     * Counts items taken from the queue since the last upstream request. When it reaches B, that
     * many more are requested and the count restarts at 0.
     */
    public long emittedCount;

    public ObserveOnSubscriber(ig2 actual, e7a worker, boolean delayError, int prefetch) {
        super(worker, delayError, prefetch);
        this.downstream = actual;
    }

    @Override
    public final void c() {
        ig2 actual = this.downstream;
        k5b queue = this.M;
        long j = this.F0;
        long j2 = this.emittedCount;
        // i is the number of signals this pass accounts for. The method exits only when
        // addAndGet(-i) brings the counter to 0.
        int i = 1;
        while (true) {
            long j3 = this.H.get();
            // Delivers items until j, the count accepted downstream, equals the bound read from H.
            while (j != j3) {
                boolean done = this.X;
                boolean empty = false;
                Object poll;
                try {
                    poll = queue.poll();
                } catch (Throwable th) {
                    // A failing poll cancels L, clears the queue, reports the error and disposes
                    // d, so no later item is delivered.
                    r6e.W(th);
                    this.L.cancel();
                    queue.clear();
                    actual.onError(th);
                    this.d.dispose();
                    return;
                }
                if (poll == null) {
                    empty = true;
                }
                if (b(done, empty, actual)) {
                    return;
                }
                if (empty) {
                    break;
                }
                if (actual.a(poll)) {
                    j++;
                }
                // j2 counts every polled item, accepted or not. For example, if B is 4, the fourth
                // poll requests 4 more from L and j2 goes back to 0.
                j2++;
                if (j2 == this.B) {
                    this.L.request(j2);
                    j2 = 0;
                }
            }
            if (j == j3 && b(this.X, queue.isEmpty(), actual)) {
                return;
            }
            // The counts are saved to F0 and emittedCount before the counter is lowered, so the
            // next pass resumes from them. If get() changed meanwhile, the loop runs again with
            // the new value instead of exiting.
            int i2 = get();
            if (i == i2) {
                this.F0 = j;
                this.emittedCount = j2;
                i = addAndGet(-i);
                if (i == 0) {
                    return;
                }
            } else {
                i = i2;
            }
        }
    }

    @Override
    public final void d() {
        int i = 1;
        do {
            if (this.Q) {
                return;
            }
            // X is read before the signal, so items present when it was set are signalled before
            // the terminal call.
            boolean done = this.X;
            // Passes null instead of an item and leaves the items in the queue to be taken through
            // poll().
            this.downstream.onNext(null);
            if (done) {
                Throwable th = this.Y;
                if (th != null) {
                    this.downstream.onError(th);
                } else {
                    this.downstream.onComplete();
                }
                this.d.dispose();
                return;
            }
            i = addAndGet(-i);
        } while (i != 0);
    }

    @Override
    public final void e() {
        ig2 actual = this.downstream;
        k5b queue = this.M;
        long j = this.F0;
        int i = 1;
        while (true) {
            long j2 = this.H.get();
            while (true) {
                // A queue drained in this way needs no upstream requests. An empty queue or a null
                // poll leads straight to onComplete and disposal of d.
                if (j == j2) {
                    if (this.Q) {
                        return;
                    }
                    if (queue.isEmpty()) {
                        actual.onComplete();
                        this.d.dispose();
                        return;
                    }
                    int i2 = get();
                    if (i == i2) {
                        this.F0 = j;
                        i = addAndGet(-i);
                        if (i == 0) {
                            return;
                        }
                    } else {
                        i = i2;
                    }
                    // re-read the requested amount
                    break;
                } else {
                    Object poll;
                    try {
                        poll = queue.poll();
                    } catch (Throwable th) {
                        r6e.W(th);
                        this.L.cancel();
                        actual.onError(th);
                        this.d.dispose();
                        return;
                    }
                    // Q is checked after each poll, so once it is set, delivery stops before the
                    // polled item is used.
                    if (this.Q) {
                        return;
                    }
                    if (poll == null) {
                        actual.onComplete();
                        this.d.dispose();
                        return;
                    } else if (actual.a(poll)) {
                        j++;
                    }
                }
            }
        }
    }

    @Override
    public final Object poll() {
        Object poll = this.M.poll();
        // When Z is 1, no refill requests are made. Otherwise, each polled item counts toward B:
        // with B of 4, the fourth poll requests 4 more and resets the count.
        if (poll != null && this.Z != 1) {
            long j = this.emittedCount + 1;
            if (j == this.B) {
                this.emittedCount = 0L;
                this.L.request(j);
            } else {
                this.emittedCount = j;
            }
        }
        return poll;
    }

    @Override
    public final void onSubscribe(gmb subscription) {
        // SubscriptionHelper.validate accepts only the first subscription, so a second onSubscribe
        // does nothing here.
        if (SubscriptionHelper.validate(this.L, subscription)) {
            this.L = subscription;
            if (subscription instanceof gd9) {
                fd9 queueSubscription = (gd9) subscription;
                int requestFusion = queueSubscription.requestFusion(7);
                // Reply 1 makes the subscription itself the queue, sets X at once and requests
                // nothing.
                if (requestFusion == 1) {
                    this.Z = 1;
                    this.M = queueSubscription;
                    this.X = true;
                    this.downstream.onSubscribe(this);
                    return;
                } else if (requestFusion == 2) {
                    this.Z = 2;
                    this.M = queueSubscription;
                    this.downstream.onSubscribe(this);
                    subscription.request(this.s);
                    return;
                }
            }
            // Without fusion, a new gfb built from s buffers the items and s are requested.
            this.M = new gfb(this.s);
            this.downstream.onSubscribe(this);
            subscription.request(this.s);
        }
    }
}
