/*
 * Holds one AnalyticsEventBase for queuing; equality, hash code and string form all depend only on
 * that event, so two queue entries with equal events compare equal and hash alike.
 */
package com.walletconnect

class EventQueueMessage(val event: AnalyticsEventBase) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventQueueMessage) return false

        if (event != other.event) return false

        return true
    }

    override fun hashCode(): Int {
        return event.hashCode()
    }

    override fun toString(): String {
        return "EventQueueMessage(event=$event)"
    }
}
