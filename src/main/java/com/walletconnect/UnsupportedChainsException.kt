/*
 * Error element with the fixed code 5100 and a message; equality, hash and string form depend on
 * the message alone, so two instances with equal messages are equal.
 */
package com.walletconnect

class UnsupportedChainsException(
    override val message: String,
) : BaseNodeElement() {
    override val code: Int = 5100

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UnsupportedChainsException) {
            return false
        }
        return message == other.message
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun toString(): String {
        return "UnsupportedChains(message=$message)"
    }
}
