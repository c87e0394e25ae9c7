/*
 * Coroutine state machine with two states. The first resume calls the owner's action, and a resume
 * after that action suspended only rethrows a failure. Both paths finish with Unit.
 */
package com.walletconnect

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Coroutine body that runs the owner's action, passing the owner itself as argument.
 */
class SuspendActionLambda(
    @JvmField val owner: CoroutineScopeImpl,
    completion: SuspendContinuation?
) : BaseSuspendLambda(2, completion), TwoArgFunction {

    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: SuspendContinuation?): SuspendContinuation {
        // Each start gets a fresh instance at label 0, so one lambda object can be invoked many
        // times without sharing state.
        return SuspendActionLambda(owner, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as SuspendContinuation?) as SuspendActionLambda)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val owner = this.owner
                val action = owner.action
                // The label is advanced before the action is called, so that resuming after a
                // suspension lands in branch 1 instead of running the action again.
                label = 1
                if (action.invoke(owner, this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return UnitValue.INSTANCE
    }
}
