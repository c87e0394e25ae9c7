/*
 * Starts two sibling coroutines in the given scope that share one engine and store: a store sync,
 * then a wallet refresh.
 */
package com.walletconnect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PairedLaunchCoroutine(
    private val engine: ProducerScope2,
    private val store: FlowCollectorHandler
) {
    operator fun invoke(scope: CoroutineScope): Job {
        // UNDISPATCHED runs each body on the caller's thread until it first suspends. The sync
        // therefore starts before the refresh is launched.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            StoreSyncCoroutine(engine, store)()
        }
        // Only this refresh Job is returned, so cancelling it leaves the sync coroutine running in
        // scope.
        return scope.launch(start = CoroutineStart.UNDISPATCHED) {
            WalletRefreshCoroutine(engine, store)()
        }
    }
}
