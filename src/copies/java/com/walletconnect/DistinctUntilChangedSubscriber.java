/*
 * Drops each item whose selected key equals the key of the item just before it, using keySelector
 * to derive keys and comparer to test them. tryOnNext serves the push path and reports whether the
 * item was passed on; onNext requests one more item when it was not. poll applies the same filter
 * to queued items. The stored key is replaced after every comparison, so each item is compared
 * with its direct predecessor.
 */
package com.walletconnect;

public final class DistinctUntilChangedSubscriber extends ConditionalSubscriberBase {
    public final Mapper keySelector;
    public final KeyComparer comparer;
    public Object key;
    public boolean hasKey;

    public DistinctUntilChangedSubscriber(ConditionalDownstream downstream, Mapper mapper, KeyComparer keyComparer) {
        super(downstream);
        this.keySelector = mapper;
        this.comparer = keyComparer;
    }

    @Override
    public final void onNext(Object obj) {
        // A false result means the item was filtered out or the subscriber is done, so one
        // replacement item is requested to keep demand balanced.
        if (!tryOnNext(obj)) {
            upstream.request(1);
        }
    }

    @Override
    public final boolean tryOnNext(Object obj) {
        if (done) {
            return false;
        }
        DownstreamSubscriber subscriber = this.downstream;
        try {
            Object apply = keySelector.apply(obj);
            if (hasKey) {
                boolean same = comparer.test(key, apply);
                key = apply;
                if (same) {
                    return false;
                }
            } else {
                hasKey = true;
                key = apply;
            }
        } catch (Throwable th) {
            fail(th);
            return true;
        }
        subscriber.onNext(obj);
        return true;
    }

    @Override
    public final int requestFusion(int i) {
        // Returning 0 accepts no fusion mode.
        return 0;
    }

    @Override
    public final Object poll() {
        while (true) {
            Object poll = queue.poll();
            if (poll == null) {
                return null;
            }
            Object apply = keySelector.apply(poll);
            if (!hasKey) {
                hasKey = true;
                key = apply;
                return poll;
            }
            boolean same = comparer.test(key, apply);
            key = apply;
            if (!same) {
                return poll;
            }
            // Each skipped queued item is replaced by asking upstream for one more.
            upstream.request(1);
        }
    }
}
