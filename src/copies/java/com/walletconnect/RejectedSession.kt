/*
 * A session event carrying a topic and a reason, equal by both fields, with the hash computed as
 * 31 times the topic hash plus the reason hash.
 */
package com.walletconnect

class RejectedSession(
    val topic: String,
    val reason: String
) : SessionEvent(0) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is RejectedSession) return false

        if (topic != other.topic) return false
        if (reason != other.reason) return false

        return true
    }

    override fun hashCode(): Int = 31 * topic.hashCode() + reason.hashCode()
    override fun toString(): String = "RejectedSession(topic=$topic, reason=$reason)"
}
