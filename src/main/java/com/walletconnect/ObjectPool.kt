package com.walletconnect

/**
 * Last-in, first-out pool with fixed capacity; mode 1 also rejects an instance that is already
 * pooled.
 */
open class ObjectPool<T>(maxSize: Int, val mode: Int) {

    // Holds the items
    val items: Array<Any?>

    // How many items are in the pool
    var size = 0

    init {
        // Both modes allocate the same fixed-size array, and capacity never grows.
        if (mode != 1) {
            // Put a limit on how big the pool can get
            require(maxSize > 0) { "The max pool size must be > 0" }
            items = arrayOfNulls(maxSize)
        } else {
            // Put a limit on how big the pool can get
            require(maxSize > 0) { "The max pool size must be > 0" }
            items = arrayOfNulls(maxSize)
        }
    }

    // If the pool is empty, returns null, otherwise removes the last
    // item and returns it
    @Suppress("UNCHECKED_CAST")
    open fun acquire(): T? {
        when (mode) {
            0 -> {
                return if (size > 0) {
                    // Get the item and null out the entry to make the GC happy
                    val lastPosition = size - 1
                    // Example: with size 3, items[2] is returned and cleared, and size becomes 2.
                    val lastItem = items[lastPosition]
                    items[lastPosition] = null
                    size = size - 1
                    lastItem as T
                } else {
                    null
                }
            }
            else -> {
                return if (size > 0) {
                    // Get the item and null out the entry to make the GC happy
                    val lastPosition = size - 1
                    val lastItem = items[lastPosition]
                    items[lastPosition] = null
                    size--
                    lastItem as T
                } else {
                    null
                }
            }
        }
    }

    // Lets the pool reuse the instance
    // Returns true if the instance was successfully put back into the pool,
    // false if the pool is already full
    open fun release(instance: T): Boolean {
        when (mode) {
            0 -> {
                // When the pool is full, the instance is not stored and false is returned.
                return if (size < items.size) {
                    items[size] = instance
                    size = size + 1
                    true
                } else {
                    false
                }
            }
            else -> {
                // Compares by identity across the whole array, so release costs O(capacity); a
                // duplicate throws IllegalStateException instead of returning false.
                check(!items.any { it === instance }) {"Already in the pool!"}

                return if (size < items.size) {
                    items[size] = instance
                    size++
                    true
                } else {
                    false
                }
            }
        }
    }
}
