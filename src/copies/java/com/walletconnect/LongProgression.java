/*
 * Inclusive range of longs with step 1. Its iterator passes start, end and step to
 * LongProgressionIterator.
 */
package com.walletconnect;

import java.util.Iterator;

public abstract class LongProgression implements Iterable, IterableMarker {
    public final long start;

    public final long end;

    public final long step;

    @Override
    public final Iterator iterator() {
        return new LongProgressionIterator(start, end, step);
    }

    public LongProgression(long start, long endInclusive) {
        this.start = start;
        // Align the last element to the step (always 1 here)
        if (start < endInclusive) {
            // Every remainder modulo 1 is 0, so nothing is subtracted. For example, start 3 and
            // end 10 keep end 10. When start is not below the end, the end is stored as given.
            long endRemainder = endInclusive % 1L;
            long endMod = (endRemainder < 0L) ? (endRemainder + 1L) : endRemainder;
            long startRemainder = start % 1L;
            long difference = (endMod - ((startRemainder < 0L) ? (startRemainder + 1L) : startRemainder)) % 1L;
            endInclusive -= (difference < 0L) ? (difference + 1L) : difference;
        }
        this.end = endInclusive;
        this.step = 1L;
    }
}
