/*
 * Launches a GestureHandlers in the given producer scope through CoroutineBuilders.launchWith,
 * with no first argument and four callbacks that all wrap the same source.
 */
package com.walletconnect

class WalletRefreshCoroutine(
    private val scope: ProducerScope2,
    private val source: FlowCollectorHandler
) {
    suspend fun run() {
        CoroutineBuilders.launchWith(
            scope,
            GestureHandlers(
                null,
                SourceAction(source, 1),
                SourceAction(source, 0),
                SourceCallback(source, 0),
                MergedLambda(5, source)
            )
        )
    }
}
