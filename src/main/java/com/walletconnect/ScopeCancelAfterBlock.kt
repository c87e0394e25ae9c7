package com.walletconnect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

// Runs the block with the given value, then cancels the scope once it has completed.
internal fun <T> cancelScopeAfter(
    block: suspend (T) -> Any?,
    value: T,
    scope: CoroutineScope,
): suspend CoroutineScope.() -> Unit = {
    block(value)
    scope.cancel(ScopeCancellationException())
}
