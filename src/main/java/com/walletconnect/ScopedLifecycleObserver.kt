/*
 * Runs a suspend block only between two lifecycle events. The start event launches it in the scope
 * and keeps the job in jobHolder, the stop event cancels and clears that job, and ON_DESTROY
 * resumes the waiting continuation.
 */
package com.walletconnect

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume

class ScopedLifecycleObserver(
    private val startEvent: Lifecycle.Event,
    private val jobHolder: MutableRef<Job>,
    private val scope: CoroutineScope,
    private val stopEvent: Lifecycle.Event,
    private val continuation: CancellableContinuation<Unit>,
    private val mutex: Mutex,
    private val block: suspend CoroutineScope.() -> Unit
) : LifecycleEventCallback {
    override fun onStateChanged(source: LifecycleSource, event: Lifecycle.Event) {
        if (event == startEvent) {
            // The mutex makes a relaunched block wait until a previous, cancelled run has released
            // the lock, so two runs never overlap.
            jobHolder.value = scope.launch { mutex.withLock { block() } }
            return
        }
        if (event == stopEvent) {
            (jobHolder.value as Job?)?.cancel()
            jobHolder.value = null
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            continuation.resume(Unit)
        }
    }
}
