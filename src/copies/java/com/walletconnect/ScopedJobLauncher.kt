/*
 * Runs a ScopedActionRunner for the given scope and connector inside a fresh coroutine scope, but
 * only when the connector is enabled.
 */
package com.walletconnect

import kotlinx.coroutines.coroutineScope

class ScopedJobLauncher(private val connector: PointerInputNode) {
    suspend fun launch(scope: PointerInputModifier2) {
        if (!connector.enabled) {
            return
        }
        coroutineScope {
            ScopedActionRunner(this, scope, connector)
        }
    }
}
