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

/** The first commit's name for kotlin.collections' iterable helpers (CollectionsKt). */
object CollectionJoiner {
    @JvmStatic
    fun <T> single(items: Iterable<T>): T = items.single()

    @JvmStatic
    fun <T> first(items: Iterable<T>): T = items.first()

    @JvmStatic
    fun <T> firstOrNull(items: Iterable<T>): T? = items.firstOrNull()

    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()

    @JvmStatic
    fun <T> toMutableSet(items: Iterable<T>): MutableSet<T> = items.toMutableSet()

    @JvmStatic
    fun <T> toArrayList(items: Collection<T>): ArrayList<T> = ArrayList(items)

    @JvmStatic
    fun <T> sorted(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)

    /** getOrNull(index) */
    @JvmStatic
    fun <T> getOrNullAt(index: Int, items: List<T>): T? = items.getOrNull(index)
}
