/*
 * Iterates the lines of the BufferedReader held in s.b, reading one line ahead in hasNext and
 * caching it in d until next hands it out and clears it.
 */
package com.walletconnect

import java.io.BufferedReader

class uv6(val s: lqc) : MutableIterator<String>, ka6 {
    var d: String? = null
    var e = false

    override fun hasNext(): Boolean {
        if (d == null && !e) {
            d = (s.b as BufferedReader).readLine()
            // e records the end of the stream, so later hasNext calls never read again and keep
            // returning false.
            if (d == null) e = true
        }
        return d != null
    }

    override fun next(): String {
        if (!hasNext()) throw NoSuchElementException()
        return d.also { d = null }!!
    }

    override fun remove(): Unit = throw UnsupportedOperationException("Operation is not supported for read-only collection")
}
