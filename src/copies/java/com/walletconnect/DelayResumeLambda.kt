/*
 * Waits about delayMillis, then fails the holder's continuation, if one is set, with DelayValue.
 */
package com.walletconnect

import kotlinx.coroutines.delay

suspend fun DelayResumeLambda(delayMillis: Long, holder: DelayedRequest) {
    delay(delayMillis - 1L)
    delay(1L)
    holder.continuation?.resumeWith(Result.failure(DelayValue(delayMillis)))
}
