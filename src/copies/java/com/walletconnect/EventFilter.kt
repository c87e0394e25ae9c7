/*
 * Predicate that accepts a value only when it is an o25 whose m() result is contained in g.
 */
package com.walletconnect

object EventFilter : (m51) -> Boolean {
    override fun invoke(it: m51): Boolean {
        return it is o25 && g.contains(it.m())
    }
}
