/*
 * Casts its argument to CallableMember and returns it unchanged.
 */
package com.walletconnect

object OverridableGroupSelector : Digest1x8(1), OneArgFunction {
    override fun invoke(o: Any?): Any? {
        val k = o as CallableMember
        return k
    }
}
