/*
 * Sends one delayed FLUSH message into owner.b, setting owner.i for the wait so that later calls
 * return early instead of queuing another.
 */
package com.walletconnect

import com.amplitude.core.platform.WriteQueueMessageType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun scheduleFlush(owner: a04, scope: CoroutineScope) {
    if (!scope.isActive || !owner.h || owner.i || owner.k) return
    owner.i = true
    delay(owner.f)
    val message = pdd(WriteQueueMessageType.FLUSH, null)
    owner.b.trySend(message)
    owner.i = false
}
