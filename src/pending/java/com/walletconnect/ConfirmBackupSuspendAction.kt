/*
 * A two-argument coroutine lambda that runs ConfirmBackupMainAction on the main dispatcher,
 * passing on the channel and fragment it holds. invoke makes a fresh copy through create and
 * starts its state machine. Label 0 makes the withContext call, and label 1 is the resumed path,
 * which only rethrows a failed result.
 */
package com.walletconnect

import com.telrivio.wallet.ui.auth.confirm_backup.ConfirmBackupFragment
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlinx.coroutines.BuildersKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.channels.Channel

/**
 * Switches to the main dispatcher and runs [ConfirmBackupMainAction] there.
 */
class ConfirmBackupSuspendAction(
    private val channel: Channel<Any?>,
    private val fragment: ConfirmBackupFragment,
    continuation: CoroutineContinuation?
): CoroutineLambda(2, continuation), TwoArgFunction {
    private var label = 0

    override fun create(value: Any?, continuation: CoroutineContinuation?): CoroutineContinuation {
        return ConfirmBackupSuspendAction(channel, fragment, continuation)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope as CoroutineScope, continuation as CoroutineContinuation?) as ConfirmBackupSuspendAction)
            .invokeSuspend(UnitResult.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                val dispatcher: MainCoroutineDispatcher = DispatcherProvider.mainFor(result)
                // The label is set before withContext so that a resume after suspension goes to
                // the branch that checks the result instead of switching context again.
                label = 1
                if (BuildersKt.withContext(
                        dispatcher,
                        ConfirmBackupMainAction(channel, fragment, null),
                        this
                    ) === suspended
                ) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return UnitResult.INSTANCE
    }
}
