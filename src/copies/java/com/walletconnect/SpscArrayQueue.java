/*
 * Bounded lock-free queue for one producer thread and one consumer thread, storing elements
 * directly in the atomic array it extends. The producer advances producerIndex and the consumer
 * advances consumerIndex. A null slot marks free space, so null elements are rejected. Offers look
 * several slots ahead, so fullness is checked only when the producer reaches the last look-ahead
 * mark.
 */
package com.walletconnect;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscArrayQueue extends AtomicReferenceArray implements LockFreeQueue {
    public static final Integer MAX_LOOKAHEAD_STEP;
    public final AtomicLong consumerIndex;
    public final int lookAheadStep;
    public final AtomicLong producerIndex;
    public long producerLookAhead;
    public final int mask;

    static {
        MAX_LOOKAHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    }

    public SpscArrayQueue(int i) {
        // Capacity is rounded up to the next power of two so indices can be masked
        super(1 << (32 - Integer.numberOfLeadingZeros(i - 1)));
        this.producerIndex = new AtomicLong();
        this.consumerIndex = new AtomicLong();
        this.mask = length() - 1;
        // The step is a quarter of the requested size, capped by the system property. For example,
        // i = 10 gives capacity 16, mask 15 and step 2.
        this.lookAheadStep = Math.min(i / 4, MAX_LOOKAHEAD_STEP.intValue());
    }

    @Override
    public final void clear() {
        while (poll() != null || !isEmpty()) {
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.producerIndex.get() == this.consumerIndex.get();
    }

    @Override
    public final boolean offer(Object obj) {
        if (obj != null) {
            long j = this.producerIndex.get();
            int i = this.mask;
            int offset = ((int) j) & i;
            // Only offer reads or writes producerLookAhead. With step 2 at index 0, a free slot 2
            // moves the mark to 2, so the offer at index 1 skips this check. If the look-ahead
            // slot is taken, the current slot is checked instead, and false is returned if it is
            // occupied.
            if (j >= this.producerLookAhead) {
                long lookAheadIndex = this.lookAheadStep + j;
                if (get(((int) lookAheadIndex) & i) == null) {
                    this.producerLookAhead = lookAheadIndex;
                } else if (get(offset) != null) {
                    return false;
                }
            }
            lazySet(offset, obj);
            this.producerIndex.lazySet(j + 1);
            return true;
        }
        throw new NullPointerException("Null is not a valid element");
    }

    @Override
    public final Object poll() {
        long j = this.consumerIndex.get();
        int i = ((int) j) & this.mask;
        Object obj = get(i);
        if (obj == null) {
            return null;
        }
        this.consumerIndex.lazySet(j + 1);
        lazySet(i, null);
        return obj;
    }
}
