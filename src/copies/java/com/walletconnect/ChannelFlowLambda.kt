/*
 * Re-runs callable on a database dispatcher whenever the observed tables are signalled and emits
 * each result to collector.
 */
package com.walletconnect

import java.util.concurrent.Callable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

@Suppress("FunctionName")
suspend fun CoroutineScope.ChannelFlowLambda(
    useIoDispatcher: Boolean,
    database: GeneratedDatabase,
    collector: FlowCollector<Any?>,
    tables: Array<String>,
    callable: Callable<*>,
) {
    // CONFLATED keeps at most one pending signal, so several invalidations that arrive before the
    // next run collapse into a single re-query.
    val channel = Channel<Unit>(Channel.CONFLATED)
    val observer = TableInvalidationObserver(tables, channel)
    // Seeds one signal so the first result comes without waiting for a table change.
    channel.trySend(Unit)
    ContextElementChecks.checkElement(coroutineContext[TransactionScopeElement.KEY])
    val dispatcher = if (useIoDispatcher) database.getTransactionDispatcher() else database.getQueryDispatcher()
    // RENDEZVOUS makes each send suspend until emitAll receives it.
    val resultChannel = Channel<Any?>(Channel.RENDEZVOUS)
    launch(dispatcher) {
        ObserverLaunchLambda(database, observer, channel, callable, resultChannel)
    }
    collector.emitAll(resultChannel)
}
