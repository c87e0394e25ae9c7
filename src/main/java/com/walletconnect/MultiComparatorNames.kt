package com.walletconnect

import com.telrivio.wallet.data.coin.CoinKey
import java.io.File

// What MultiComparator's kinds read of the items they compare (only its signals kinds, 5 and 6, run in the app):
// the members its casts call, in their plainest form.

/** Kind 1: ties of the wrapped comparator go to the shallower item. */
interface DepthNode {
    val depth: Int
}

/** Kind 2: items in their order. */
interface SortEntry {
    val order: Int
}

/** Kind 4: files by the key taken from each. */
interface FileKeyExtractor {
    fun keyOf(file: File): Comparable<*>?
}

/** Kind 7: a coin's entry, compared by its coin's ticker. */
interface CoinEntry {
    val coinKey: CoinKey
}

/** Kind 9: items by their index. */
interface OrderedItem {
    val index: Int
}

/** Kind 10: items by their size. */
interface SizedItem {
    fun getSize(): Int
}

/** Kind 11: items by their rank, then by class name. */
interface TypeRanker {
    fun rank(item: Any?): Int
}

/** Kind 13: kotlin-reflect's types, by the text a function gives for each. */
typealias ContinuationWrapper = kotlin.reflect.jvm.internal.impl.types.KotlinType
