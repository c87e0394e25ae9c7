/*
 * Suspendable job that asks a view requester to handle the coordinator's attached coordinates with
 * the given block, written as a two-state resumable machine whose state field records whether the
 * request was issued.
 */
package com.walletconnect

import kotlin.coroutines.intrinsics.CoroutineSingletons

class CoordinatorJob(
    @JvmField val coordinator: RequestCoordinator,
    @JvmField val block: NoArgFunction,
    continuation: ContinuationRef?
) : SuspendBlock(2, continuation), TwoArgFunction {

    @JvmField
    var state: Int = 0

    /**
     * Builds a fresh job sharing coordinator and block but bound to the new continuation, so state
     * restarts at 0.
     */
    override fun create(o: Any?, ym: ContinuationRef): ContinuationRef {
        return CoordinatorJob(coordinator, block, ym)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as ContinuationRef) as CoordinatorJob).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // Falls back to the coordinator's own requester when no ancestor provides one.
            val requester = StringBuilderUtils.findLocal(coordinator, RequesterKeys.LOCAL_REQUESTER) as ViewRequester?
                ?: coordinator.defaultRequester
            // With no attached coordinates the job finishes at once and state stays 0.
            val coordinates = coordinator.attachedCoordinates() ?: return unit
            // Set before the call so that a later resume lands in the state 1 branch.
            state = 1
            if (requester.requestView(coordinates, block, this) === coroutineSingletons) {
                return coroutineSingletons
            }
        }
        return unit
    }
}
