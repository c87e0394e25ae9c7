/*
 * An immutable, serializable pair compared by value. Equality and hashing use both parts and
 * handle null, and toString prints the pair as (first, second).
 */
package com.walletconnect

import java.io.Serializable

class ValuePair<A, B>(val first: A, val second: B) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Type arguments are erased at runtime, so a pair of any type arguments is compared field
        // by field.
        if (other !is ValuePair<*, *>) return false

        @Suppress("UNCHECKED_CAST")
        val that = other as ValuePair<Any?, Any?>

        if (first != that.first) return false
        if (second != that.second) return false

        return true
    }

    override fun hashCode(): Int {
        // Null adds 0; for example, hashes 1 and 2 give 31*1+2 = 33.
        var result: Int = if (first != null) first.hashCode() else 0
        result = 31 * result + if (second != null) second.hashCode() else 0
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append('(')
        sb.append(first)
        sb.append(", ")
        sb.append(second)
        sb.append(')')
        return sb.toString()
    }

    companion object {
        /**
         * Returns a new pair with the old first and the given second; the original pair is not
         * changed.
         */
        fun withSecond(pair: ValuePair<Any?, Any?>, second: Any?): ValuePair<Any?, Any?> {
            val first = pair.first
            return ValuePair(first, second)
        }
    }
}
