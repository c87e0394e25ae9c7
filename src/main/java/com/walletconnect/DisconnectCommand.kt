/*
 * Carries a session topic as a response built with the fixed arguments 2 and 0. Equality, hash and
 * string form depend only on the topic.
 */
package com.walletconnect

class DisconnectCommand(
    val sessionTopic: String,
) : ResponseBase(2, 0) {
    override fun equals(other: Any?): Boolean {
        val me = this
        if (me === other) return true
        if (other !is DisconnectCommand) return false
        val o: DisconnectCommand = other as DisconnectCommand
        if (me.sessionTopic != o.sessionTopic) return false
        return true
    }

    /**
     * Equal topics give equal hashes, which keeps this consistent with equals.
     */
    override fun hashCode(): Int {
        val me = this
        var h: Int = me.sessionTopic.hashCode()
        return h
    }

    override fun toString(): String {
        val me = this
        return "Disconnect(sessionTopic=${me.sessionTopic})"
    }
}
