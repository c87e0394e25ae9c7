/*
 * Reads timing.c at call time and sends it, wrapped in s38, to target through sender.
 */
package com.walletconnect

import kotlinx.coroutines.CoroutineScope

class SendRequestWithTimestamp(
    private val sender: suspend (j39, s38) -> Unit,
    private val target: j39,
    private val timing: r09
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val timestamp = timing.c
        sender.invoke(target, s38(timestamp))
    }
}
