/*
 * An Iterable whose iterator is Kotlin's shared EmptyIterator, so it never yields an element.
 */
package com.walletconnect;

import kotlin.collections.EmptyIterator;
import java.util.Iterator;

public final class EmptyIterable implements Iterable {
    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
