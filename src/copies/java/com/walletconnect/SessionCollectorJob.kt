package com.walletconnect

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

// Runs one session on flingSpec and always resets the owner's flags afterwards;
// a cancellation is handed on to anchorList before it is rethrown.
suspend fun AnimationSessionOwner.SessionCollectorJob(scope: CoroutineScope) {
    // Taken before withContext, whose block runs under a child job, so collectSession gets the
    // scope's own job.
    val startJob = scope.coroutineContext.job
    try {
        isAnimating = true
        withContext(flingSpec) {
            collectSession(startJob)
        }
        // Runs only when collection finishes normally; failures skip the drain.
        anchorList.drain()
    } catch (e: CancellationException) {
        isAnimating = false
        anchorList.complete(e)
        animationQueued = false
        throw e
    } catch (e: Throwable) {
        isAnimating = false
        anchorList.complete(null)
        animationQueued = false
        throw e
    }
    isAnimating = false
    anchorList.complete(null)
    animationQueued = false
}
