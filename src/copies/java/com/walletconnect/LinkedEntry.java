/*
 * A cache entry that holds previous and next links into an access queue and a write queue, plus
 * the last access time and write time, all read and written through the overridden getters and
 * setters.
 */
package com.walletconnect;

public final class LinkedEntry extends wy6 {
    /**
     * The links are never changed by this class itself, and nothing here keeps a neighbour's
     * reverse link in step, so callers must update both ends of a link.
     */
    public ao9 nextInAccessQueue;
    public ao9 nextInWriteQueue;
    public ao9 previousInAccessQueue;
    public ao9 previousInWriteQueue;
    /**
     * Both times are volatile, so a value set on one thread is seen by readers on other threads
     * without a lock; the four link fields have no such guarantee.
     */
    public volatile long writeTime;
    public volatile long accessTime;

    @Override
    public final long getAccessTime() {
        return this.accessTime;
    }

    @Override
    public final ao9 getNextInAccessQueue() {
        return this.nextInAccessQueue;
    }

    @Override
    public final ao9 getNextInWriteQueue() {
        return this.nextInWriteQueue;
    }

    @Override
    public final ao9 getPreviousInAccessQueue() {
        return this.previousInAccessQueue;
    }

    @Override
    public final ao9 getPreviousInWriteQueue() {
        return this.previousInWriteQueue;
    }

    @Override
    public final long getWriteTime() {
        return this.writeTime;
    }

    @Override
    public final void setAccessTime(long j) {
        this.accessTime = j;
    }

    @Override
    public final void setNextInAccessQueue(ao9 next) {
        this.nextInAccessQueue = next;
    }

    @Override
    public final void setNextInWriteQueue(ao9 next) {
        this.nextInWriteQueue = next;
    }

    @Override
    public final void setPreviousInAccessQueue(ao9 previous) {
        this.previousInAccessQueue = previous;
    }

    @Override
    public final void setPreviousInWriteQueue(ao9 previous) {
        this.previousInWriteQueue = previous;
    }

    @Override
    public final void setWriteTime(long j) {
        this.writeTime = j;
    }
}
