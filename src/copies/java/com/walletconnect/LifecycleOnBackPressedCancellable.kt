/*
 * Ties a back-press callback to a lifecycle: it registers itself as an observer at construction,
 * adds the callback to the dispatcher on each start, cancels that registration on stop, and tears
 * everything down on destroy or an explicit cancel.
 */
package com.walletconnect

import androidx.activity.Cancellable
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleOnBackPressedCancellable(
    private val dispatcher: ActivityFuture,
    private val lifecycle: Lifecycle,
    private val onBackPressedCallback: OnBackPressedCallback
) : LifecycleEventObserver, Cancellable {

    private var currentCancellable: CancellableHandle? = null

    init {
        lifecycle.addObserver(this)
    }

    override fun cancel() {
        lifecycle.removeObserver(this)
        onBackPressedCallback.removeCancellable(this)
        // Cancels the handle from the latest start; clearing it afterwards makes a repeated cancel
        // a no-op for the handle.
        currentCancellable?.cancel()
        currentCancellable = null
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            currentCancellable = dispatcher.addCancellableCallback(onBackPressedCallback)
        } else if (event == Lifecycle.Event.ON_STOP) {
            currentCancellable?.cancel()
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            cancel()
        }
    }
}
