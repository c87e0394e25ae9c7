/*
 * Returns items[2] cast to Int when elementGetter is 0, which throws for lists under three
 * elements or a non-Int value; every other code returns items itself.
 */
package com.walletconnect

import kotlin.jvm.internal.Lambda

class ListElementSupplier(
    private val items: List<Any?>,
    private val elementGetter: Int
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any =
        when (elementGetter) {
            0 -> items[2] as Int
            1, 2, 3, 4 -> items
            else -> items
        }
}
