/*
 * Computes the value once, on the first read of value, and caches it. Double-checked locking makes
 * sure concurrent readers see a single initialization.
 */
package com.walletconnect

import java.io.Serializable

class LazyImpl<out T>(initializer: () -> T) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    @Volatile
    private var storedValue: Any? = LazyThreadSafetyMode2.UNINITIALIZED
    private val lock = this

    override val value: T
        get() {
            val s0 = storedValue
            if (s0 !== LazyThreadSafetyMode2.UNINITIALIZED) return s0 as T

            // Checks again under the lock, because another thread may have stored the value after
            // the unlocked read.
            return synchronized(lock) {
                val s1 = storedValue
                if (s1 !== LazyThreadSafetyMode2.UNINITIALIZED) {
                    s1 as T
                } else {
                    val s2 = initializer!!()
                    storedValue = s2
                    // Drops the initializer so that its captures can be collected.
                    initializer = null
                    s2
                }
            }
        }

    override fun isInitialized(): Boolean = storedValue !== LazyThreadSafetyMode2.UNINITIALIZED

    override fun toString(): String = if (storedValue !== LazyThreadSafetyMode2.UNINITIALIZED) value.toString() else "Lazy value not initialized yet."
}
