/*
 * Waits for the delay from the context holder, then sets the state to true only if the flag is
 * still set after waking.
 */
package com.walletconnect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedSetValueCoroutine(
    val set: CoroutineContextHolder,
    val use: FlagRef,
    val apply: StateHolder
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
            delay(timeMillis = set.delayMillis())
            if (use.flag) {
                apply.value = true
            }
    }
}
