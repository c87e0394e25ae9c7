/*
 * Holds a fixed value; two holders are equal when their values are equal, and a null value hashes
 * to zero.
 */
package com.walletconnect

class StaticValueHolder(override val value: Any?) : ComposeStateHolder {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StaticValueHolder) return false
        return value == other.value
    }

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = "StaticValueHolder(value=$value)"
}
