/*
 * Registers a RepeatWithLifecycle observer built from the start and stop events for state. It then
 * suspends until that observer resumes the continuation or the caller is cancelled, and always
 * cleans up afterwards.
 */
package com.walletconnect

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

class RepeatOnLifecycleCoroutine(
    private val lifecycle: ObserverRegistry,
    private val state: Lifecycle.State,
    private val coroutineScope: CoroutineScope,
    private val block: suspend CoroutineScope.() -> Unit
) {
    suspend operator fun invoke(receiver: CoroutineScope) {
        // A destroyed lifecycle emits no further events, so waiting would never end.
        if (lifecycle.currentState === Lifecycle.State.DESTROYED) {
            return
        }

        // These holders are filled inside the suspending lambda so that the finally block can
        // reach them.
        val parentJob = MutableRef<Job>()
        val observerDisposable = MutableRef<StateObserver>()

        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                val startState = LifecycleEvents.startEventFor(state)
                val releaseState = LifecycleEvents.stopEventFor(state)
                val observer = RepeatWithLifecycle(startState, parentJob, coroutineScope, releaseState, continuation, Mutex(), block)
                observerDisposable.value = observer
                lifecycle.addObserver(observer)
            }
        } finally {
            // This runs after a resume, a cancellation or an error. It cancels any job stored in
            // parentJob and unregisters the observer.
            parentJob.value?.cancel()
            observerDisposable.value?.let(lifecycle::removeObserver)
        }
    }
}
