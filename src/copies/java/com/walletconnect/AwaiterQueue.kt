/*
 * Suspends callers until resumeWaiters is called with an elapsed value, then resumes each with the
 * result of its own onResume applied to that value. Waiters live in lists guarded by lock. A
 * caller that arrives to an empty list fires onWait. If onWait throws, every queued waiter fails
 * with that exception, and so does every later caller.
 */
package com.walletconnect

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class AwaiterQueue(private val onWait: (() -> Unit)?) : mo7 {

    private val lock = Any()
    /**
     * Holds the callers that are suspended until the next resumeWaiters; pendingWaiters is an
     * empty spare that is swapped in while they are resumed.
     */
    private var waiters = mutableListOf<cx0<*>>()
    private var pendingWaiters = mutableListOf<cx0<*>>()
    private var cancellation: Throwable? = null

    override val key: CoroutineContext.Key<*>
        get() = qn5.Q

    override suspend fun <R> b(onResume: (Long) -> R): R = suspendCancellableCoroutine<R> {
        val awaiter = cx0(onResume, it)
        val shouldNotify: Boolean
        synchronized(lock) {
            // Once a failure has been recorded, a new caller fails with it at once and is never
            // queued.
            cancellation?.let { cause -> it.resumeWithException(cause); return@suspendCancellableCoroutine }
            shouldNotify = waiters.isEmpty()
            waiters.add(awaiter)
        }
        // A cancelled caller is removed here, so a later resumeWaiters does not try to resume it.
        it.invokeOnCancellation { synchronized(lock) { waiters.remove(awaiter) } }
        // Only the first waiter triggers the callback
        if (shouldNotify) { onWait?.run { try { invoke() } catch (e: Throwable) { resumeAllWith(e) } } }
    }

    fun resumeWaiters(elapsed: Long) = synchronized(lock) {
        // Swap lists so waiters added while resuming go into the other list
        val currentWaiters = waiters
        waiters = pendingWaiters
        pendingWaiters = currentWaiters
        for (i in currentWaiters.indices) {
            @Suppress("UNCHECKED_CAST")
            (currentWaiters[i] as cx0<Any?>).let { it.b.resumeWith(runCatching { it.a(elapsed) }) }
        }
        // Clearing keeps the spare list empty for the next swap.
        currentWaiters.clear()
    }

    /**
     * Only the first error is kept; later calls change nothing, and the waiters already failed are
     * not failed again.
     */
    private fun resumeAllWith(error: Throwable) = synchronized(lock) {
        if (cancellation == null) {
            this.cancellation = error
            for (i in waiters.indices) { waiters[i].b.resumeWithException(error) }
            waiters.clear()
        }
    }
}
