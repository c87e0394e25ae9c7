/*
 * Launches a DelayedPressJob, waits on the polling task's tryAwait, and then uses the job's state
 * to choose which interaction events go to effectChannel; taskHolder.current is null afterwards on
 * both paths.
 */
package com.walletconnect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

suspend fun CoroutineScope.pollWithTimeout(pollingTask: PollingScope, timeoutDuration: Long, effectChannel: InteractionSource, taskHolder: TaskHolder, task: DelayedAction) {
    val job = launch(block = DelayedPressJob(task, timeoutDuration, effectChannel, taskHolder, null))
    // Suspends while the launched job runs in this scope; any PollingScope other than
    // PollingScopeImpl fails the cast.
    val shouldStartTimeout = (pollingTask as PollingScopeImpl).tryAwait()
    when {
        // The job has already ended, so a held task is wrapped when tryAwait was true or cleared
        // otherwise; a null current emits nothing.
        !job.isActive -> {
            taskHolder.current
                ?.let { if (shouldStartTimeout) ActionWrapper(it) else ActionClear(it) }
                ?.let { effectChannel.emit(it) }
            taskHolder.current = null
        }
        else -> {
            // Waits until the job, which was given taskHolder, has stopped before current is
            // cleared.
            job.cancelAndJoin()
            if (shouldStartTimeout) {
                ActionAdd(timeoutDuration)
                        .also {
                            val release = ActionWrapper(it)
                            // The ActionAdd goes out before the ActionWrapper around it.
                            effectChannel.emit(it)
                            effectChannel.emit(release)
                        }
            }
            taskHolder.current = null
        }
    }
}
