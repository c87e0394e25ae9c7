package com.walletconnect

/** The first commit's short names for kotlin.collections' list and set functions. */
object y82 {
    /** first */
    @JvmStatic
    fun <T> H(items: Iterable<T>): T = items.first()

    /** firstOrNull */
    @JvmStatic
    fun <T> I(items: Iterable<T>): T? = items.firstOrNull()

    /** firstOrNull */
    @JvmStatic
    fun <T> J(items: List<T>): T? = items.firstOrNull()

    /** sortedWith */
    @JvmStatic
    fun <T> j0(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)

    /** take */
    @JvmStatic
    fun <T> k0(items: Iterable<T>, count: Int): List<T> = items.take(count)

    /** toList */
    @JvmStatic
    fun <T> p0(items: Iterable<T>): List<T> = items.toList()

    /** toMutableList, as the ArrayList Java callers name */
    @JvmStatic
    fun <T> q0(items: Collection<T>): ArrayList<T> = ArrayList(items)

    /** shuffled */
    @JvmStatic
    fun <T> r0(items: Iterable<T>): List<T> = items.shuffled()

    /** toMutableSet */
    @JvmStatic
    fun <T> s0(items: Iterable<T>): MutableSet<T> = items.toMutableSet()

    /** toSet */
    @JvmStatic
    fun <T> t0(items: Iterable<T>): Set<T> = items.toSet()

    /** contains */
    @JvmStatic
    fun <T> z(items: Iterable<T>, element: T): Boolean = items.contains(element)
}
