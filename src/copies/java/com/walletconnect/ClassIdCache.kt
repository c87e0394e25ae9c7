/*
 * Maps each class's qualified name to an Int produced by KeyCompute and caches it in a concurrent
 * map. The companion wraps attribute lists and returns the shared EMPTY instance when the list is
 * empty.
 */
package com.walletconnect

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class ClassIdCache {

    companion object {
        @JvmStatic
        fun fromAttributes(attributes: List<Any>): AttributeList =
            if (attributes.isEmpty()) {
                AttributeList.EMPTY
            }

            else {
                AttributeList(attributes)
            }
    }

    val cache = ConcurrentHashMap<String, Int>()
    val idCounter = AtomicInteger(0)

    fun idFor(kClass: KClassWrapper): Int {
        // The !! throws NullPointerException when qualifiedName() returns null.
        val key = kClass.qualifiedName()!!
        val compute = KeyCompute(4, this)
        // Double-checked lookup so each key is computed at most once.
        return cache[key] ?: synchronized(cache) {
            cache[key] ?: (compute.invoke(key) as Int).also { cache.putIfAbsent(key, it) }
        }
    }
}
