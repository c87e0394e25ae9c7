/*
 * Runs block through st9 for owner and minState on the main thread, switching there via
 * Dispatchers.Main.immediate, which skips the dispatch when already on it.
 */
package com.walletconnect

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LifecycleScopedBlock(
    private val owner: st6,
    private val minState: Lifecycle.State,
    private val block: suspend CoroutineScope.() -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main.immediate) {
            st9(owner, minState, scope, block).invoke(this)
        }
    }
}
