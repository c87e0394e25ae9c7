package com.walletconnect

/**
 * Holds the marker a lazy value keeps until its initializer has run.
 */
object LazyThreadSafetyMode2 {
    @JvmField
    val UNINITIALIZED: Any = Any()
}
