/*
 * Cancels the held Job when the observed lifecycle owner is destroyed. All other lifecycle
 * callbacks do nothing.
 */
package com.walletconnect

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

internal class JobCancellingObserver(
    val observerRegistry: ObserverRegistry,
    val job: Job
) : LifecycleWatcher {
    override fun d(lifecycleOwner: LifecycleOwner) {}

    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
        job.cancel()
    }

    override fun onPause(lifecycleOwner: LifecycleOwner) {}

    override fun onResume(lifecycleOwner: LifecycleOwner) {}

    override fun onStart(lifecycleOwner: LifecycleOwner) {}

    override fun onStop(lifecycleOwner: LifecycleOwner) {}
}
