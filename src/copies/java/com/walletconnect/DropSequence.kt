/*
 * An indexed source that skips the first count items of a wrapped source, and rejects a negative
 * count when constructed.
 */
package com.walletconnect

class DropSequence<T>(
    private val sequence: IndexedSource<T>,
    private val count: Int
) : IndexedSource<T>, DroppableSource<T> {

    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    /**
     * Drops add onto one count. When the sum overflows Int, for example Int.MAX_VALUE plus 1, this
     * view is wrapped in another one instead.
     */
    override fun select(i: Int) =
        if (count + i < 0) DropSequence(this, i) else DropSequence(sequence, count + i)

    override fun iterator() = SequenceIterator(this)
}
