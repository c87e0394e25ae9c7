/*
 * A single iterator that picks its source by an integer type code fixed at construction. Codes 0
 * to 4 each cast src to their own kind, and any other code treats src as an object array. The
 * byte-array and array constructors pass 3 and 5. A shared idx holds the next position. remove
 * works only for ViewGroup children.
 */
package com.walletconnect

import android.view.ViewGroup

open class MultiIterator(val type: Int, val src: Any) : MutableIterator<Any?>, ka6 {
    var idx: Int = 0

    constructor(array: ByteArray) : this(3, array)

    constructor(array: Array<out Any?>) : this(5, array)

    override fun hasNext(): Boolean = when (type) {
        0 -> idx < (src as ndb).f()
        1 -> idx < (src as xk5).d
        2 -> idx < (src as ViewGroup).childCount
        3 -> idx < (src as ByteArray).size
        4 -> idx < (src as u3).l()
        else -> idx < (src as Array<*>).size
    }

    override fun next(): Any? = when (type) {
        0 -> (src as ndb).g(idx++)
        1 -> (src as xk5).e[idx++] as Any
        // A null child ends iteration with IndexOutOfBoundsException.
        2 -> (src as ViewGroup).getChildAt(idx++) ?: throw IndexOutOfBoundsException()
        3 -> {
            if (idx >= (src as ByteArray).size) {
                throw NoSuchElementException(idx.toString())
            }
            // Each byte is wrapped by eec before being returned.
            eec((src as ByteArray)[idx++])
        }
        4 -> {
            if (!hasNext()) throw NoSuchElementException()
            (src as u3)[idx++]
        }
        else -> try { (src as Array<*>)[idx++] } catch (e: ArrayIndexOutOfBoundsException) {
            // Stepping idx back undoes the failed increment, so idx stays at the array size after
            // the exception.
            idx--
            throw NoSuchElementException(e.message)
        }
    }

    override fun remove() {
        when (type) {
            // Pre-decrementing removes the child that next last returned. For example, after child
            // 2 is returned idx is 3, so remove drops child 2 and sets idx to 2, where the shifted
            // next child now sits.
            2 -> (src as ViewGroup).removeViewAt(--idx)
            else -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }
    }
}
