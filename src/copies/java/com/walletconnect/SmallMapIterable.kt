package com.walletconnect

/**
 * An iterable view over a replaceable ArrayMap field, which starts as EmptyArrayMap and delegates
 * iteration to the map.
 */
abstract class SmallMapIterable : Iterable<Any?>, IterableMarker {
    var map: ArrayMap = EmptyArrayMap

    fun isEmpty(): Boolean = map.size() == 0

    final override fun iterator(): Iterator<Any?> {
        return mapIterator()
    }

    fun mapIterator(): Iterator<Any?> {
        return map.iterator()
    }
}
