/*
 * Cancels the given job with a fixed message and the stored exception as its cause, waits for that
 * job to finish, then passes the same message and exception to the callback's onError. It runs as
 * a two-argument suspend lambda. invoke builds a fresh copy through create and starts it.
 * invokeSuspend is a state machine keyed by label: state 0 cancels and joins, and state 1 resumes
 * after a join that suspended.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.walletconnect

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

class CancelJobOnErrorJob(
    val job: Job,
    val cause: Exception,
    val callback: CameraOption,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label = 0

    override operator fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as CancelJobOnErrorJob).invokeSuspend(Result.success(Unit))

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> = CancelJobOnErrorJob(
        job,
        cause,
        callback,
        completion as Continuation<Any?>,
    )

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val exception = cause
        when (label) {
            0 -> {
                result.throwOnFailure()
                val message = "Collection of responses completed exceptionally"
                // label is set to 1 before join so that, if join suspends, the resumed call enters
                // the branch that only rethrows a failed join result.
                this.label = 1
                job.cancel(
                    message,
                    exception,
                )
                if (job.join(this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }

            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // This line is reached both when join returns at once and after resuming in state 1, so
        // onError runs only after the cancelled job has completed.
        callback.onError("Collection of responses completed exceptionally", exception)
        return Unit
    }
}
