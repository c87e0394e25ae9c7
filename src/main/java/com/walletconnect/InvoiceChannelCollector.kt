/*
 * Coroutine body that switches to the main dispatcher and runs a block built from the channel and
 * fragment there, finishing once that block completes. State 0 builds and starts the work,
 * returning the suspension marker if it suspends; state 1 rethrows any failure carried by the
 * resumed result. create and invoke build a fresh instance for each call, so every run starts at
 * label 0.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package com.walletconnect

import androidx.fragment.app.Fragment
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

class InvoiceChannelCollector(
    val channel: Channel<*>,
    val fragment: Fragment,
    completion: CoroutineContinuation?,
) : SuspendBlock(2, completion), BinaryFunction {

    var label = 0

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        return InvoiceChannelCollector(channel, fragment, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope, completion as CoroutineContinuation?) as InvoiceChannelCollector)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                val dispatcher = DispatcherProvider.checkedMain(result)
                val block = InvoiceChannelBlock(channel, fragment, null)
                // Set before starting so that a later resume lands in state 1 instead of running
                // the block again.
                label = 1
                // Runs the block on the main dispatcher and resumes this continuation afterwards
                @Suppress("UNCHECKED_CAST")
                val start: suspend () -> Any? = {
                    withContext(dispatcher, block as suspend CoroutineScope.() -> Any?)
                }
                // If the block finished without suspending, execution falls through and returns
                // Unit directly.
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
