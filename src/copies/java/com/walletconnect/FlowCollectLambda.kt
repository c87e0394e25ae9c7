/*
 * Collects the flow into a ScopedStateCollector that pairs this coroutine scope with the given
 * holder.
 */
package com.walletconnect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal suspend fun CoroutineScope.`flowCollectLambda$1`(flow: Flow<*>, collector: ComposeStateHolder) =
    flow.collect(ScopedStateCollector(this, collector))
