package com.walletconnect

import kotlinx.coroutines.Job

internal class JobCancellingObserver(
    val observerRegistry: ObserverRegistry,
    val job: Job
) : LifecycleWatcher {
    override fun d(lifecycleOwner: du6) {}

    /**
     * Only destroy acts. Cancelling the job also cancels its child coroutines when the owner is
     * destroyed.
     */
    override fun onDestroy(lifecycleOwner: du6) {
        job.cancel()
    }

    override fun onPause(lifecycleOwner: du6) {}

    override fun onResume(lifecycleOwner: du6) {}

    override fun onStart(lifecycleOwner: du6) {}

    override fun onStop(lifecycleOwner: du6) {}
}
