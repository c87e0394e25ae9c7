/*
 * Exposes an enum's constants array as a read-only, serializable list in which each constant's
 * ordinal doubles as its index, so lookups need no scan.
 */
package com.walletconnect

import java.io.Serializable

public class EnumEntriesList<T : Enum<T>>(private val entries: Array<out T>) : AbstractListBase<T>(), EnumEntries<T>, Serializable {

    override val size: Int
        get() = entries.size

    override fun get(index: Int): T {
        ArrayUtils2.checkElementIndex(index, entries.size)
        return entries[index]
    }

    override fun contains(element: T): Boolean {
        // Check by ordinal, since enum constants only have one instance
        return entries.getOrNull(element.ordinal) === element
    }

    override fun indexOf(element: T): Int {
        // A constant whose ordinal is past the array's end, or that is not the same instance at
        // that slot, fails the identity check and gives -1.
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }

    override fun lastIndexOf(element: T): Int = indexOf(element)
}
