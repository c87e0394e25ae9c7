/*
 * WebSocket event that carries the reason a connection was shut down. Two events are equal, and
 * hash alike, exactly when their shutdownReason values are equal.
 */
package com.walletconnect

class OnConnectionClosed(val shutdownReason: CloseReason) :
    WebSocketEvent() {
    override fun toString(): String {
        return ("OnConnectionClosed(shutdownReason=" + shutdownReason
                + ")")
    }

    override fun equals(d: Any?): Boolean {
        if (this === d) {
            return true
        }
        if (d !is OnConnectionClosed) {
            return false
        }
        val d: OnConnectionClosed = d
        if (shutdownReason != d.shutdownReason) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val result = shutdownReason.hashCode()
        return result
    }
}
