/*
 * Map segment that owns one ReferenceQueue for collected keys and one for collected values;
 * drainQueues hands both to the base class's drain helpers.
 */
package com.walletconnect;

import java.lang.ref.ReferenceQueue;

public final class ReferenceQueueCache extends MapSegment {
    public final ReferenceQueue valueQueue = new ReferenceQueue<>();
    public final ReferenceQueue keyQueue = new ReferenceQueue<>();

    public ReferenceQueueCache(com.google.common.collect.h map, int concurrencyLevel) {
        super(map, concurrencyLevel);
    }

    @Override
    public final MapSegment getSelf() {
        return this;
    }

    @Override
    public final void drainKeyQueue() {
        // Polls until the queue is empty and discards each reference without further processing.
        while (true) {
            Object poll = this.keyQueue.poll();
            if (poll == null) {
                return;
            }
        }
    }

    @Override
    public final void drainQueues() {
        drainKeyReferenceQueue(this.keyQueue);
        drainValueReferenceQueue(this.valueQueue);
    }
}
