/*
 * Animates the processor's animatable toward 1.0f as a suspend lambda and returns Unit once the
 * animation call completes. invoke creates a new instance through create and runs invokeSuspend,
 * which is a two-state machine. State 0 starts the animation and returns COROUTINE_SUSPENDED if
 * the animation suspends. State 1 resumes afterwards and rethrows any failure.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.walletconnect

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

import kotlinx.coroutines.CoroutineScope

class FadeInJob(val processor: Processor, continuation: Continuation<Any?>?) : SuspendLambda(2, continuation),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label = 0

    override operator fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as FadeInJob).invokeSuspend(Result.success(Unit))

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> = FadeInJob(processor, completion as Continuation<Any?>)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                val p = processor
                val animatable = p.animatable
                val animationSpec: h8c = wmd.u(75, 0, bp3.c, 2)
                // label must be 1 before the suspending call so that a later resume does not start
                // the animation again and only checks the result.
                this.label = 1
                if (uw.b(
                        animatable,
                        1.0f,
                        animationSpec,
                        null,
                        this,
                        12,
                    ) === coroutineSuspended
                ) {
                    return coroutineSuspended
                }
            }

            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
