/*
 * Interface for a keyed sequence with a duration and a target object, which reports emptiness,
 * membership, and the range or entry at a long index.
 */
package com.walletconnect;

public interface Timeline {
    boolean isEmpty();

    long getDuration();

    TimelineKey getKey();

    TimelineRange getRangeAt(long index);

    boolean contains(long index);

    Object getEntryAt(long index);

    Object getTarget();
}
