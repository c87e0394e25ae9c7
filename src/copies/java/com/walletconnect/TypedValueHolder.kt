/*
 * kj2 holder for a uz value whose a(module) ignores module and returns a.getType().
 */
package com.walletconnect

class TypedValueHolder(value: uz): kj2<uz>(value) {
    override fun a(module: wn7): bi6 {
        return a.getType()
    }
}
