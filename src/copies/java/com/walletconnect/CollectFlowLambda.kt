/*
 * Builds a flow with BooleanSink.toFlow and collects it through a FlowCollectorAdapter that holds
 * a new ChannelHolder, this scope and collector.
 */
package com.walletconnect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun CoroutineScope.CollectFlowLambda(
  flow: Function0<Flow<Any?>>,
  collector: suspend (Any?, Any?) -> Unit,
) {
  val holder = ChannelHolder()
  val flowValue = BooleanSink.toFlow(flow)
  flowValue.collect(FlowCollectorAdapter(holder, this, collector))
}
