/*
 * Cache entry that tracks access order only. It stores a volatile access time and links to its
 * neighbours in an access queue, while every write-queue or write-time operation throws instead.
 */
package com.walletconnect;

public final class AccessEntry extends AbstractEntry {
    /**
     * Volatile, so a time set on one thread is seen by readers on other threads without locking.
     */
    public volatile long accessTime;
    public QueueEntry nextInAccess;
    public QueueEntry previousInAccess;

    @Override
    public final long getAccessTime() {
        return this.accessTime;
    }

    @Override
    public final QueueEntry getNextInAccessQueue() {
        return this.nextInAccess;
    }

    @Override
    public final QueueEntry getNextInWriteQueue() {
        // This entry keeps no write-queue links, so reading them throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public final QueueEntry getPreviousInAccessQueue() {
        return this.previousInAccess;
    }

    @Override
    public final QueueEntry getPreviousInWriteQueue() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final long getWriteTime() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setAccessTime(long accessTime) {
        this.accessTime = accessTime;
    }

    @Override
    public final void setNextInAccessQueue(QueueEntry nextInAccess) {
        this.nextInAccess = nextInAccess;
    }

    @Override
    public final void setNextInWriteQueue(QueueEntry entry) {
        super.setNextInWriteQueue(entry);
        // If the parent call returns normally, throw null then raises NullPointerException, so
        // this setter never completes; the same holds for the two setters below.
        throw null;
    }

    @Override
    public final void setPreviousInAccessQueue(QueueEntry previousInAccess) {
        this.previousInAccess = previousInAccess;
    }

    @Override
    public final void setPreviousInWriteQueue(QueueEntry entry) {
        super.setPreviousInWriteQueue(entry);
        throw null;
    }

    @Override
    public final void setWriteTime(long writeTime) {
        super.setWriteTime(writeTime);
        throw null;
    }
}
