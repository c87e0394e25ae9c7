/*
 * Keeps a growable list of objects in content, where only the first size slots count as elements.
 * Insert methods call ensureCapacity first, then shift the tail right with copyInto before
 * writing. Removal methods shift the tail left and null the slots they free. asList creates one
 * ObjectListView on its first call and returns that same view afterwards.
 */
package com.walletconnect

import java.util.RandomAccess

class ObjectArrayList2(var content: Array<Any?>) : RandomAccess {
    private var asListView: ObjectListView? = null
    var size: Int = 0

    fun insertAt(index: Int, x: Any?) {
        ensureCapacity(this.size + 1)
        val array = this.content
        // Shifts the elements from index onward one slot to the right, and skips this when
        // appending at the end. Example: with size 3 and index 1, slots 1..2 move to 2..3.
        if (index != this.size) array.copyInto(array, index + 1, index, this.size)
        array[index] = x
        this.size++
    }

    fun add(x: Any?) {
        ensureCapacity(this.size + 1)
        val array = this.content
        array[this.size] = x
        this.size++
    }

    fun insertList(index: Int, other: ObjectArrayList2) {
        if (other.isEmpty) return
        ensureCapacity(this.size + other.size)
        val array = this.content
        // Opens a gap of other.size slots at index. Example: with size 4, other.size 2 and index
        // 1, slots 1..3 move to 3..5.
        if (index != this.size) array.copyInto(array, index + other.size, index, this.size)
        other.content.copyInto(array, index, 0, other.size)
        this.size += other.size
    }

    fun addAllAt(index: Int, elements: Collection<Any?>): Boolean {
        if (elements.isEmpty()) return false
        val prevSize = this.size

        ensureCapacity(prevSize + elements.size)
        val array = this.content
        if (index != this.size) array.copyInto(array, index + elements.size, index, this.size)

        // Writes the elements in the collection's iteration order, starting at index.
        elements.forEachIndexed { i, v ->
            array[index + i] = v
        }
        this.size = prevSize + elements.size
        return true
    }

    fun asList(): List<Any?> = asListView ?: ObjectListView(this).also { asListView = it }

    fun clear() {
        // Nulls the used slots so that the array keeps no references to the cleared elements.
        for (i in this.size - 1 downTo 0) this.content[i] = null
        this.size = 0
    }

    operator fun contains(element: Any?): Boolean {
        val last = this.size - 1
        if (last >= 0) {
            for (i in 0..last) {
                if (this.content[i] == element) return true
            }
        }
        return false
    }

    fun ensureCapacity(minCapacity: Int) {
        val oldCapacity = this.content.size
        if (oldCapacity < minCapacity) {
            // Grow to at least double the current capacity
            this.content = this.content.copyOf(maxOf<Int>(minCapacity, oldCapacity * 2))
        }
    }

    fun indexOf(element: Any?): Int {
        for (i in 0 until this.size) {
            if (element == this.content[i]) return i
        }
        return -1
    }

    val isEmpty: Boolean get() = this.size == 0

    val isNotEmpty: Boolean get() = this.size != 0

    /**
     * Removes only the first equal element and reports whether one was found.
     */
    operator fun minus(element: Any?): Boolean {
        val elementIndex = indexOf(element)
        return if (elementIndex >= 0) {
            removeAt(elementIndex)
            true
        } else false
    }

    fun removeAt(index: Int): Any? {
        val array = this.content
        val oldValue = array[index]
        // Closes the gap by shifting later elements left. The now-duplicate last slot is then
        // nulled.
        if (index != this.size - 1) array.copyInto(array, index, index + 1, this.size)
        this.size--
        array[this.size] = null
        return oldValue
    }

    fun removeRange(fromIndex: Int, toIndex: Int) {
        if (toIndex > fromIndex) {
            // Example: with size 5 and range [1,3), slots 3..4 move to 1..2, newSize becomes 3,
            // and slots 3..4 are nulled. When toIndex equals size, nothing follows the range, so
            // nothing moves.
            if (toIndex < this.size) this.content.copyInto(this.content, fromIndex, toIndex, this.size)
            val newSize = this.size - (toIndex - fromIndex)
            for (i in newSize..<this.size) this.content[i] = null
            this.size = newSize
        }
    }

    fun set(index: Int, element: Any?): Any? {
        val oldValue = this.content[index]
        this.content[index] = element
        return oldValue
    }

    fun sort(c: Comparator<Any?>) {
        // Sorts only the first size slots and leaves the capacity beyond them untouched.
        java.util.Arrays.sort(this.content, 0, this.size, c)
    }
}
