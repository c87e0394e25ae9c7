/*
 * Builds a handler from block, flow and the produce-state scope through collectWithBlock, then
 * passes it to NavControllerProvider.collectOnLifecycle together with lifecycleOwner and minState.
 */
package com.walletconnect

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow

internal class LifecycleFlowCollector(val lifecycleOwner: ObserverRegistry,
                                      val minState: Lifecycle.State,
                                      val block: CoroutineContextType,
                                      val flow: Flow<*>
) : suspend (ProduceStateScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        val hr = collectWithBlock(block, flow, scope)
        NavControllerProvider.collectOnLifecycle(lifecycleOwner, minState, hr)
    }
}
