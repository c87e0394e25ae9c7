/*
 * Runs an action inside the pointer-input runner's awaited scope, swallowing a cancellation while
 * the given scope is still active and rethrowing it once that scope has ended.
 */
package com.walletconnect

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun ScopedActionRunner(scope: CoroutineScope, runner: PointerInputModifier2, action: PointerInputNode) {
    try {
        (runner as PointerInputModifierImpl).awaitScope {
            action.invoke(scope)
        }
    } catch (e: CancellationException) {
        // Отмена пробрасывается дальше, только если scope уже не активен
        if (!scope.isActive) throw e
    }
}
