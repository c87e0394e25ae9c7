package com.walletconnect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class ActiveScopeRunner(
    val block: suspend (CoroutineScope) -> Any?,
    val callback: StateHolder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If block throws, set(false) is skipped and the flag keeps its value.
        block.invoke(scope)
        // Only reset the flag when the scope was not cancelled meanwhile
        if (scope.isActive) {
            callback.set(false)
        }
    }
}
