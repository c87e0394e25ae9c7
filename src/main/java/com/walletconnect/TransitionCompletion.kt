package com.walletconnect

import java.lang.ref.WeakReference

/**
 * Completes a transition through a weak reference, so this object does not keep the callback
 * alive.
 */
class TransitionCompletion : yqc() {
    /**
     * This must be set before onCleared() runs. Otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var completeTransition: WeakReference<() -> Unit>

    override fun onCleared() {
        // If the callback has already been collected, this does nothing.
        completeTransition.get()?.invoke()
    }
}
