/*
 * Base for stream subscribers that accept a single subscription, request everything from it at
 * once, and can be cancelled through dispose. The subscription is held in an AtomicReference that
 * onSubscribe, requestUnbounded and dispose all share.
 */
package com.walletconnect;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DisposableFlowSubscriber implements FlowSubscriber, Disposable {
    public final AtomicReference subscription = new AtomicReference<>();

    /**
     * Needs a subscription already stored by onSubscribe. With none set, get returns null and the
     * call throws NullPointerException.
     */
    public void requestUnbounded() {
        ((StreamSubscription) this.subscription.get()).request(Long.MAX_VALUE);
    }

    @Override
    public final void dispose() {
        SubscriptionHelper.cancel(this.subscription);
    }

    @Override
    public final void onSubscribe(StreamSubscription subscription) {
        boolean compareAndSet;
        AtomicReference atomicReference = this.subscription;
        Class<?> cls = getClass();
        if (subscription == null) {
            throw new NullPointerException("next is null");
        }
        // Loops again only when compareAndSet fails but the reference still reads null. Any
        // non-null value ends the loop as a failed set.
        while (true) {
            compareAndSet = atomicReference.compareAndSet(null, subscription);
            if (compareAndSet) {
                break;
            } else if (atomicReference.get() != null) {
                compareAndSet = false;
                break;
            }
        }
        if (!compareAndSet) {
            subscription.cancel();
            // A reference holding SubscriptionHelper.CANCELLED means the subscriber was disposed,
            // so the late subscription is cancelled without reporting an error.
            if (atomicReference.get() != SubscriptionHelper.CANCELLED) {
                String name = cls.getName();
                ErrorHooks.onError(new SubscriptionViolationException(StringConcat.of("It is not allowed to subscribe with a(n) ", name, " multiple times. Please create a fresh instance of ", name, " and subscribe that to the target source instead."), 0));
            }
            return;
        }
        requestUnbounded();
    }
}
