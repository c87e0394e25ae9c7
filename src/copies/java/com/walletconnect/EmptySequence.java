package com.walletconnect;

import java.util.Iterator;

/**
 * Shared empty sequence: selecting any index returns this same instance, and iterating yields
 * nothing through the shared empty iterator.
 */
public final class EmptySequence implements IntRange, IndexedSource {

    public final static EmptySequence instance = new EmptySequence();

    @Override
    public final IntRange select(int index) {
        return instance;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
