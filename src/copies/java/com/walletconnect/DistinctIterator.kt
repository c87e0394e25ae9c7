/*
 * Lazily passes on source elements whose keySelector key hasn't been seen yet, so only the first
 * element for each key appears.
 */
package com.walletconnect

class DistinctIterator<T>(val source: Iterator<T>, val keySelector: Function1<T, Any?>) :
    AbstractIterator<T>() {
    val seenKeys = HashSet<Any?>()
    override fun computeNext() {
        while (source.hasNext()) {
            val next = source.next()
            val key = keySelector(next)
            // add returns false for a repeated key, so that element is skipped.
            if (seenKeys.add(key)) {
                setNext(next)
                return
            }
        }
        done()
    }
}
