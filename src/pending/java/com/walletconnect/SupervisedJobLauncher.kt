/*
 * Coroutine body that runs a block built from the host and request inside a supervisor scope and
 * completes when that scope does. State 0 checks the incoming result, builds the block and starts
 * it, returning the suspension marker if it suspends; state 1 rethrows any failure delivered on
 * resumption. Any other label means resume was called before invoke.
 */
package com.walletconnect

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.supervisorScope

class SupervisedJobLauncher(
    val host: JobHost,
    val request: JobRequest,
    completion: CoroutineContinuation?,
) : SuspendBlock(2, completion), BinaryFunction {

    var label = 0

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        return SupervisedJobLauncher(host, request, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope, completion as CoroutineContinuation?) as SupervisedJobLauncher)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val block = SupervisedJobBlock(host, request, null)
                // Set before starting so that resuming after suspension goes to state 1 instead of
                // starting the block again.
                label = 1
                // Runs the block in a supervisor scope and resumes this continuation afterwards
                @Suppress("UNCHECKED_CAST")
                val start: suspend () -> Any? = {
                    supervisorScope(block as suspend CoroutineScope.() -> Any?)
                }
                // If the scope completes right away, control falls through to return Unit.
                if (start.startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return UnitValue.INSTANCE
    }
}
