package com.walletconnect

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/** The first commit's short names for kotlin.collections' empty set. */
object kt3 {
    /** emptySet() */
    @JvmField
    val d: Set<Nothing> = emptySet()
}

/** The first commit's short name for kotlinx.collections.immutable's empty persistent list. */
object u8b {
    /** persistentListOf() */
    @JvmField
    val e: PersistentList<Nothing> = persistentListOf()
}

/** The first commit's short name for kotlin.collections' addAll. */
object v82 {
    /** addAll: adds [elements] to [destination]; true when it changed. */
    @JvmStatic
    fun <T> p(elements: Iterable<T>, destination: MutableCollection<in T>): Boolean = destination.addAll(elements)
}

/** The first commit's short name for kotlin.collections' setOf. */
object iua {
    /** setOf(element) */
    @JvmStatic
    fun <T> b(element: T): Set<T> = setOf(element)
}
