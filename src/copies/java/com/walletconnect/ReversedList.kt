/*
 * Exposes an ArrayList through the MutableList interface, passing every indexed call through w82
 * before it reaches the shared delegate, while size and clear go straight through. Insertion maps
 * its index with w82.w, whereas get, removeAt and set use w82.v, and all iterators are tlb
 * instances built over this list.
 */
package com.walletconnect

import java.util.ArrayList

class ReversedList(private val delegate: ArrayList<Any?>) : AbstractMutableList<Any?>() {

    override fun add(index: Int, element: Any?) = delegate.add(w82.w(index, this), element)

    override fun clear() = delegate.clear()

    override fun get(index: Int): Any? = delegate[w82.v(index, this)]

    override fun iterator(): MutableIterator<Any?> = tlb(this, 0)

    override fun listIterator(): MutableListIterator<Any?> = tlb(this, 0)

    override fun listIterator(index: Int): MutableListIterator<Any?> = tlb(this, index)

    override fun removeAt(index: Int): Any? = delegate.removeAt(w82.v(index, this))

    override fun set(index: Int, element: Any?): Any? = delegate.set(w82.v(index, this), element)

    override val size: Int get() = delegate.size

}
