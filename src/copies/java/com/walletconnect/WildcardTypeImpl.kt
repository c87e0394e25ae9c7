/*
 * Implements a reflection wildcard type with at most one upper and one lower bound. A missing
 * upper bound is reported as Object and a missing lower bound as none. Equality and hashing
 * compare these reported arrays, so an instance matches any other WildcardType with the same
 * bounds.
 */
package com.walletconnect

import java.lang.reflect.Type
import java.lang.reflect.WildcardType

class WildcardTypeImpl(
    upperBound: Type?,
    lowerBound: Type?
) : WildcardType, Type {

    private val upperBound: Type?
    private val lowerBound: Type?

    init {
        this.upperBound = upperBound
        this.lowerBound = lowerBound
    }

    override fun getUpperBounds(): Array<Type> {
        return arrayOf(upperBound ?: Any::class.java)
    }

    override fun getLowerBounds(): Array<Type> {
        return if (lowerBound == null) arrayOf() else arrayOf(lowerBound)
    }

    override fun equals(other: Any?): Boolean {
        return other is WildcardType &&
                upperBounds.contentEquals(other.upperBounds) &&
                lowerBounds.contentEquals(other.lowerBounds)
    }

    override fun hashCode(): Int {
        return upperBounds.contentHashCode()  xor lowerBounds.contentHashCode()
    }

    /**
     * A lower bound takes precedence, so with both bounds set only the "? super" form is shown; an
     * upper bound of Object prints as plain "?".
     */
    override fun getTypeName(): String {
        return if (lowerBound != null) {
            "? super ${lowerBound.typeToString()}"
        } else {
            val bound = upperBound
            if (bound == null || bound == Any::class.java) {
                "?"
            } else {
                "? extends ${bound.typeToString()}"
            }
        }
    }

    override fun toString(): String {
        return typeName
    }

    companion object {
        @JvmField
        val UNBOUNDED = WildcardTypeImpl(null, null)
    }
}
