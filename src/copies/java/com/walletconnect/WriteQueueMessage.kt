/*
 * Pairs a write-queue message type with an optional, nullable event.
 */
package com.walletconnect

import com.amplitude.core.platform.WriteQueueMessageType

data class WriteQueueMessage(
    val type:WriteQueueMessageType,
    val event: bm0?
)
