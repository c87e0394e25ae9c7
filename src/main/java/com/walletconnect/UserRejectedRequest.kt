/*
 * Error whose code is always 4001, whatever is passed to CodedError; equality and hash depend only
 * on message, so instances with the same message are equal.
 */
package com.walletconnect

internal class UserRejectedRequest(override val message: String) : CodedError(0) {
    override val code: Int
        get() = 4001

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserRejectedRequest) return false

        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int = message.hashCode()

    override fun toString(): String = "UserRejectedRequest(message=$message)"
}
