/*
 * Immutable holder that ties a long offset to its OffsetSource owner.
 */
package com.walletconnect;

public final class OffsetPair {
    public final OffsetSource owner;
    public final long offset;

    public OffsetPair(OffsetSource owner, long offset) {
        this.owner = owner;
        this.offset = offset;
    }
}
