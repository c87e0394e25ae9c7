/*
 * Emits a single timed signal to each subscriber after a fixed delay. Each subscriber gets a
 * request-gated subscription through onSubscribe, and the scheduler then runs that subscription
 * after the delay in the given unit.
 */
package com.walletconnect;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;

public final class DelayedObservable extends FlowableSource {
    public final TimeUnit unit;
    public final long delay;
    public final SchedulerBase2 scheduler;

    public DelayedObservable(long delay, TimeUnit unit, SchedulerBase2 scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(DownstreamSubscriber subscriber) {
        RequestGatedSubscription subscription = new RequestGatedSubscription(subscriber);
        // onSubscribe comes before scheduling, so the downstream can request or cancel before the
        // timer fires.
        subscriber.onSubscribe(subscription);
        TimeUnit unit = this.unit;
        // trySet attaches the scheduled task to the subscription, so disposing the subscription
        // also disposes the pending task.
        DisposableHelper.trySet(subscription, this.scheduler.scheduleDirect(subscription, this.delay, unit));
    }
}
