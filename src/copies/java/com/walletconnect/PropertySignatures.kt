/*
 * Pairs a getter signature with an optional setter; asString renders only the getter.
 */
package com.walletconnect

class PropertySignatures(val getterSignature: FunctionSignature, val setterSignature: FunctionSignature?) : PropertySignature() {

    override fun asString(): String {
        return getterSignature.signature
    }
}
