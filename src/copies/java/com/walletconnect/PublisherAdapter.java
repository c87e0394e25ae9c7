/*
 * Stream source whose subscribeActual picks its behaviour by the kind code given at construction.
 * Kind 0 calls a Callable to get a publisher and subscribes to it. Kind 1 subscribes directly to a
 * given publisher, and kind 2 bridges a single-value source to the subscriber through an observer.
 */
package com.walletconnect;

import io.reactivex.internal.subscriptions.EmptySubscription;

import java.util.concurrent.Callable;

public final class PublisherAdapter extends StreamSource {
    public final Object source;
    public final int kind;

    public PublisherAdapter(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final void subscribeActual(StreamSubscriber subscriber) {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                StreamPublisher publisher;
                try {
                    // A throwing Callable or a null result is caught: the throwable first goes
                    // through throwIfFatal, then EmptySubscription.error gives the subscriber
                    // onSubscribe followed by onError, and nothing is subscribed.
                    Object call = ((Callable) obj).call();
                    ObjectChecks.requireNonNull(call, "The publisher supplied is null");
                    publisher = (StreamPublisher) call;
                } catch (Throwable th) {
                    LongArrayHash.throwIfFatal(th);
                    EmptySubscription.error(th, subscriber);
                    return;
                }
                // This runs outside the try, so errors raised by the publisher's own subscribe are
                // not sent down the error path above.
                publisher.subscribe(subscriber);
                return;
            case 1:
                ((StreamPublisher) obj).subscribe(subscriber);
                return;
            case 2:
                SingleValueSource valueSource = (SingleValueSource) obj;
                SubscriberObserver observer = new SubscriberObserver(subscriber);
                ((AbstractSingleValueSource) valueSource).subscribe(observer);
                return;
            default:
                SharedHelpers.throwIfNotNull(obj);
                new CancellableSubscriber(subscriber);
                throw null;
        }
    }
}
