/*
 * Session shutdown state that carries an ErrorInfo. Two instances are equal when their reasons are
 * equal, the hash is the reason's hash, and toString prints the reason under the name WithReason.
 */
package com.walletconnect

class ShutdownWithReason(val shutdownReason: ErrorInfo) : AbstractSessionBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShutdownWithReason) return false

        if (shutdownReason != other.shutdownReason) return false

        return true
    }

    override fun hashCode(): Int {
        return shutdownReason.hashCode()
    }

    override fun toString(): String {
        return "WithReason(shutdownReason=$shutdownReason)"
    }
}
