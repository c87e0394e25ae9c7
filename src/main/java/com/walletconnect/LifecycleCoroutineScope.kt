/*
 * Coroutine scope tied to a lifecycle. It cancels its context if built on an already destroyed
 * lifecycle, and, as an observer, it unregisters and cancels once the state reaches DESTROYED.
 */
package com.walletconnect

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class LifecycleCoroutineScope(
    val lifecycle: st6,
    override val coroutineContext: kq2,
) : LifecycleEventObserver, CoroutineScope {
    init {
        // A scope created for an already destroyed lifecycle is cancelled right away
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            coroutineContext.cancel()
        }
    }

    /**
     * Coroutines launched here run in this scope's coroutineContext, so the cancellations in init
     * and onStateChanged stop them too.
     */
    fun launchBlock(block: t15): Job {
        @Suppress("UNCHECKED_CAST")
        return this.launch(block = wt6(this, block, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        // DESTROYED is the lowest Lifecycle.State, so this comparison holds only once the
        // lifecycle is destroyed.
        if (lifecycle.currentState.compareTo(Lifecycle.State.DESTROYED) <= 0) {
            lifecycle.removeObserver(this)
            coroutineContext.cancel()
        }
    }
}
