/*
 * Keeps at most one running copy of the task in a scope built from the parent context. clearJob
 * and cancelJob behave the same: they cancel the job and forget it.
 */
package com.walletconnect

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class JobHolder(
    parentCoroutineContext: CoroutineContext,
    private val task: suspend CoroutineScope.() -> Unit,
) : JobController {

    private val coroutineScope = CoroutineScope(
        context = parentCoroutineContext
    )

    private var job: Job? = null

    override fun clearJob() {
        job?.cancel(JobCancelledException(2))
        job = null
    }

    override fun restartJob() {
        // Cancelling first keeps two copies of the task from running together after a restart.
        job?.cancel("Old job was still running!")
        job = coroutineScope.launch(
            block = task
        )
    }

    override fun cancelJob() {
        job?.cancel(
            JobCancelledException(2)
        )
        job = null
    }
}
