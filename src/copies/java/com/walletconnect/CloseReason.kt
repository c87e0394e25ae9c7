/*
 * Value type pairing a numeric close code with a text reason. Equality and hashing use both
 * fields, and NORMAL_CLOSURE is one shared instance with code 1000.
 */
package com.walletconnect

class CloseReason(val code: Int, val reason: String) {
    companion object {
        @JvmField
        val NORMAL_CLOSURE = CloseReason(1000, "Normal closure")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CloseReason) return false

        if (code != other.code || reason != other.reason) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code
        result = 31 * result + reason.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShutdownReason(code=$code, reason=$reason)"
    }
}
