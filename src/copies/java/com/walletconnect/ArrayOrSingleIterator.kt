/*
 * Iterates either a slice of an array or one single value through a single list-iterator type, and
 * `kind` picks the path: the array constructor sets it to 0 and the single-value constructor sets
 * it to 1. Bounds checks and index bookkeeping come from BaseListIterator. `next` reads and then
 * advances, while `previous` steps back and then reads, so calling one right after the other
 * returns the same element.
 */
package com.walletconnect

import java.util.NoSuchElementException

class ArrayOrSingleIterator : BaseListIterator<Any?> {
    val buffer: Any?
    val kind: Int

    constructor(
        startIndex: Int,
        endIndex: Int,
        data: Array<out Any?>,
    ) : super(startIndex, endIndex) {
        this.kind = 0
        this.buffer = data
    }

    constructor(initialIndex: Int, single: Any?) : super(initialIndex, 1) {
        this.kind = 1
        this.buffer = single
    }

    override fun next(): Any? {
        return when (this.kind) {
            0 -> {
                if (!hasNext()) throw NoSuchElementException()
                // The cast holds because only the array constructor sets `kind` to 0.
                val data = buffer as Array<out Any?>
                data[this.index++]
            }

            else -> {
                if (!hasNext()) throw NoSuchElementException()
                this.index++
                buffer
            }
        }
    }

    override fun previous(): Any? {
        return when (this.kind) {
            0 -> {
                if (!hasPrevious()) throw NoSuchElementException()
                val data = buffer as Array<out Any?>
                data[--this.index]
            }

            else -> {
                if (!hasPrevious()) throw NoSuchElementException()
                // For a single value, only the index moves; the same buffer comes back in either
                // direction.
                this.index--
                buffer
            }
        }
    }
}
