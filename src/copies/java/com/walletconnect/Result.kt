/*
 * Wraps either a Failure or a success value; equality and hash follow the wrapped value, and
 * getFailure returns a Failure's exception, or null for anything else.
 */
package com.walletconnect

import java.io.Serializable

class Result<out T>(
    val value: Any?
) : Serializable {

    override fun equals(other: Any?): Boolean = other is Result<*> && value == other.value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String =
        when (value) {
            is Failure -> value.toString()
            else -> "Success($value)"
        }

    companion object {

        @JvmStatic
        fun getFailure(value: Any?): Throwable? = when (value) {
            is Failure -> value.exception
            else -> null
        }
    }
}
