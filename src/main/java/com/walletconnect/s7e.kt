package com.walletconnect

/** The short name the first commit's comparators use for kotlin.comparisons' compareValues. */
object s7e {
    @JvmStatic
    fun <T : Comparable<*>> k(a: T?, b: T?): Int = compareValues(a, b)
}
