/*
 * Runs the action in the given scope, then sets the callback to false once it returns.
 */
package com.walletconnect

import kotlinx.coroutines.CoroutineScope

class DelayedCompletion(
    val action: suspend CoroutineScope.() -> Unit,
    val callback: MutableValue,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        action(scope)
        callback.set(false)
    }
}
