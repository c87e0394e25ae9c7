/*
 * Switches to the dispatcher from StringBuilderUtils.dispatcherOf(Unit) and runs
 * lifecycleCollectBlock there, suspending the caller until it finishes.
 */
package com.walletconnect

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

internal suspend fun <T> CoroutineScope.collectFlowLifecycle(owner: ObserverRegistry, state: Lifecycle.State, flow: Flow<T>, collector: HashValue) {
    withContext(StringBuilderUtils.dispatcherOf(Unit)) { lifecycleCollectBlock(owner, state, flow, collector) }
}
