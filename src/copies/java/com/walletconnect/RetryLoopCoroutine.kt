package com.walletconnect

import kotlinx.coroutines.delay

class RetryLoopCoroutine(private val owner: FlushScheduler) {
    suspend fun retry() {
        // Skips while a flush is pending; the flag clears once the flush attempt ends.
        if (!owner.flushScheduled.compareAndSet(false, true)) return

        val scheduled = owner.flushScheduled

        try {
            delay((owner.state as AmplitudeConfig).flushPeriodMillis)
            owner.flush()
        } finally {
            scheduled.getAndSet(false)
        }
    }
}
