/*
 * State machine for a suspend lambda that, while the job context is active, runs an action on a
 * DelayedRequest and then waits through DelayedRequests.awaitNext, over and over. create and
 * invoke build a fresh instance that holds the request in pending, and invokeSuspend then drives
 * it. Before each suspending call, the request and the next resume point are stored, so a later
 * resumption enters the matching case. A CancellationException from the action or from a regular
 * wait is swallowed while the context is active, which leads to another wait. Once the context is
 * inactive, it is rethrown.
 */
package com.walletconnect

import java.util.concurrent.CancellationException

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.isActive

class RetryOnCancelSuspend(
    val jobContext: CoroutineContextType,
    val action: Func2,
    completion: ContinuationHandle?,
) : ContinuationImpl2(completion), Func2 {

    /**
     * Resume point recorded before each suspension: 1 after the action, 2 after the regular wait,
     * 3 after a wait that followed a cancellation; 0 means the first start.
     */
    var state = 0
    /**
     * Carries the request across suspensions; set by create and again before every suspending
     * call.
     */
    var pending: Any? = null

    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        val continuation = RetryOnCancelSuspend(jobContext, action, completion)
        continuation.pending = value
        return continuation
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? = (create(p1 as DelayedRequest, p2 as ContinuationHandle) as RetryOnCancelSuspend).invokeSuspend(
        UnitValue.instance
    )

    /**
     * While the context is active: runs the action and then waits; a cancellation while the
     * context is still active only leads to another wait, otherwise it is rethrown.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val request: DelayedRequest
        var cancellation: CancellationException? = null
        var step: Int

        // Resume point: 0 = run action, 1 = wait after action, 2 = handle cancellation
        when (state) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                request = pending as DelayedRequest
                step = 0
            }

            // Resumed after the action: success moves on to the wait, while a cancellation goes to
            // the cancellation step.
            1 -> {
                request = pending as DelayedRequest
                step = try {
                    ResultChecks.throwOnFailure(result)
                    1
                } catch (e: CancellationException) {
                    cancellation = e
                    2
                }
            }

            // Resumed after the regular wait: success loops back to run the action again.
            2 -> {
                request = pending as DelayedRequest
                step = try {
                    ResultChecks.throwOnFailure(result)
                    0
                } catch (e: CancellationException) {
                    cancellation = e
                    2
                }
            }

            // Resumed after a wait that followed a cancellation; the failure check is not inside
            // try here, so any exception, cancellation included, propagates.
            3 -> {
                request = pending as DelayedRequest
                ResultChecks.throwOnFailure(result)
                step = 0
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Step 0 runs the action, step 1 waits, and any other step handles a caught cancellation.
        while (true) {
            when (step) {
                0 -> {
                    // The loop ends normally only here, when the context is no longer active
                    // before the action would run.
                    if (!jobContext.isActive) {
                        return UnitValue.instance
                    }
                    try {
                        pending = request
                        state = 1
                        if (action.invoke(request, this) === suspended) {
                            return suspended
                        }
                        step = 1
                    } catch (e: CancellationException) {
                        cancellation = e
                        step = 2
                    }
                }

                1 -> {
                    try {
                        pending = request
                        state = 2
                        if (DelayedRequests.awaitNext(request, this) === suspended) {
                            return suspended
                        }
                        step = 0
                    } catch (e: CancellationException) {
                        cancellation = e
                        step = 2
                    }
                }

                else -> {
                    // This step is only reached with cancellation set; the cancellation is
                    // rethrown once the context is inactive.
                    if (!jobContext.isActive) {
                        throw cancellation!!
                    }
                    pending = request
                    state = 3
                    // Unlike the other waits, this one is not wrapped in try, so a cancellation
                    // thrown here escapes.
                    if (DelayedRequests.awaitNext(request, this) === suspended) {
                        return suspended
                    }
                    step = 0
                }
            }
        }
    }
}
