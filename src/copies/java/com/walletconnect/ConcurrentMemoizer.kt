/*
 * Holds a compute function and a thread-safe ConcurrentHashMap cache, both publicly exposed.
 */
package com.walletconnect

import java.util.concurrent.ConcurrentHashMap

class ConcurrentMemoizer(
    compute: SwitchFunction,
) : EmptyBase() {

    val compute: Function1<*, *> = compute

    val cache = ConcurrentHashMap<Any, Any>()
}
