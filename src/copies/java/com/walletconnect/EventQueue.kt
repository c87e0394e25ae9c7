/*
 * Buffers analytics events in a bounded queue of 512; once it is full, offer returns false and the
 * event is not stored.
 */
package com.walletconnect

import com.amplitude.eventbridge.EventChannel
import java.util.concurrent.ArrayBlockingQueue

class EventQueue(channel: EventChannel) {

    val queue = ArrayBlockingQueue<AnalyticsEvent2>(512)
    val lock = Any()

    fun enqueue(event: AnalyticsEvent2) {
        synchronized(lock) {
            queue.offer(event)
        }
    }
}
