package com.walletconnect

/** The first commit's short name for kotlin.collections' CollectionsKt size helpers. */
object r82 {
    /** collectionSizeOrDefault(10): a collection's size, else 10, as the capacity of a list built from it. */
    @JvmStatic
    fun l(items: Iterable<*>): Int = if (items is Collection<*>) items.size else 10
}
