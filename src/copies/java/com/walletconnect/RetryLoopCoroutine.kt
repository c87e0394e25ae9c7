package com.walletconnect

import kotlinx.coroutines.delay

class RetryLoopCoroutine(private val owner: FlushScheduler) {
    suspend fun retry() {
        // Skips while a flush is pending; the flag clears only after flush returns.
        if (owner.flushScheduled.get()) return

        val scheduled = owner.flushScheduled
        scheduled.getAndSet(true)

        delay((owner.state as AmplitudeConfig).flushPeriodMillis)
        owner.flush()
        scheduled.getAndSet(false)
    }
}
