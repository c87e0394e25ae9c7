/*
 * Pairs a type parameter with an attribute set as a value key. Two pairs are equal when both parts
 * are equal.
 */
package com.walletconnect

class TypeParamAttrPair(
    val typeParameter: TypeParameterRef,
    val typeAttr: TypeAttributeSet,
) {
    override fun equals(other: Any?): Boolean {
        if (other !is TypeParamAttrPair) return false
        return other.typeParameter == typeParameter && other.typeAttr == typeAttr
    }

    override fun hashCode(): Int {
        val hashCode = typeParameter.hashCode()
        // Adds typeAttr's hash to 32 times typeParameter's hash, so hashes 2 and 5 give 5 + 62 + 2
        // = 69.
        return typeAttr.hashCode() + hashCode * 31 + hashCode
    }

    override fun toString(): String =
        "DataToEraseUpperBound(typeParameter=$typeParameter, typeAttr=$typeAttr)"
}
