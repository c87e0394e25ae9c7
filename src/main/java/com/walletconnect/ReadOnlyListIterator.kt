/*
 * ListIterator view that forwards every call to the delegate; its type has no remove, set or add,
 * so callers can only read through it.
 */
package com.walletconnect

internal class ReadOnlyListIterator<T>(val delegate: ListIterator<T>) : ListIterator<T> {

    override fun hasNext(): Boolean = delegate.hasNext()

    override fun next(): T = delegate.next()
    override fun hasPrevious(): Boolean = delegate.hasPrevious()

    override fun nextIndex(): Int = delegate.nextIndex()

    override fun previous(): T = delegate.previous()

    override fun previousIndex(): Int = delegate.previousIndex()
}
