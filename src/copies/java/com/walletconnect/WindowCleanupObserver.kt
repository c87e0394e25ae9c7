/*
 * Lifecycle listener for an activity, with kind choosing the job. Kind 0 cancels pending input
 * events on the decor view at ON_STOP. Any other kind acts at ON_DESTROY: it clears the context
 * holder and the view-model store, and it detaches the fully-drawn executor from the decor view.
 */
package com.walletconnect

import androidx.lifecycle.Lifecycle

class WindowCleanupObserver(
    val owner: BaseComponentActivity,
    val kind: Int,
) : LifecycleEventListener {
    override fun onStateChanged(
        source: LifecycleHolder,
        event: Lifecycle.Event,
    ) {
        when (kind) {
            0 -> {
                if (event == Lifecycle.Event.ON_STOP) {
                    val activity = owner
                    // peekDecorView gives null when no decor view exists yet, and then nothing is
                    // cancelled.
                    activity.window?.peekDecorView()?.cancelPendingInputEvents()
                }
            }
            else -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    val activity = owner
                    activity.contextHelper.context = null
                    // Skipping the clear during a configuration change lets the recreated activity
                    // receive the same view models.
                    if (!activity.isChangingConfigurations) {
                        activity.viewModelStore.clear()
                    }
                    val executor = activity.fullyDrawnExecutor
                    val view = executor.activity.window.decorView
                    view.removeCallbacks(executor)
                    view.viewTreeObserver.removeOnDrawListener(executor)
                }
                return
            }
        }
    }
}
