@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.walletconnect

/** The first commit's name for kotlin.collections' list helpers (CollectionsKt). */
object ListUtils {
    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = kotlin.collections.listOf(*elements)

    @JvmStatic
    fun <T> listOfValues(vararg elements: T): List<T> = kotlin.collections.listOf(*elements)

    /** The overflow a counted loop's index check throws. */
    @JvmStatic
    fun throwIndexOverflow() = kotlin.collections.throwIndexOverflow()
}

/** The first commit's name for kotlin.collections' mapOf (MapsKt), as the analytics events build their parameters. */
object MapUtils {
    @JvmStatic
    fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*pairs)
}

/** kotlin.Pair, as the analytics events and the navigation bundle helpers name it. */
typealias KeyValuePair<A, B> = Pair<A, B>
