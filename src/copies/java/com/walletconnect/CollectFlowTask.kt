/*
 * Builds a flow from source and collects it with a collector that holds a fresh ChannelHolder,
 * this scope and block.
 */
package com.walletconnect

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectFlowTask(source: Function0<*>, block: Function2<*, *, *>) {
    val holder = ChannelHolder()
    BooleanSink.toFlow(source).collect(ScopeFlowCollector(holder, this, block))
}
