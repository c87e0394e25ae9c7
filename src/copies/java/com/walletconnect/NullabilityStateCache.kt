/*
 * Holds a state map plus a locking memoized function built over this cache.
 */
package com.walletconnect

class NullabilityStateCache<T>(val states: Map<*, T>) : NullabilityAnnotationStates<T> {

    val memoizedLookup = LockingStorageManager("Java nullability annotation states")
        .createMemoizedFunction(IndexedFunction(18, this))

}
