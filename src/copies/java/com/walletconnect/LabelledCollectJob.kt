/*
 * A suspend block run as a small state machine. Invoking it with a scope builds a fresh copy, then
 * calls collect on the holder and returns once collect completes or suspends.
 */
package com.walletconnect

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.CoroutineScope

class LabelledCollectJob(
    @JvmField val collector: SheetStateHolder,
    continuation: ContinuationRef?
) : SuspendBlock(2, continuation), BinaryFunction {

    @JvmField
    var label: Int = 0

    override fun create(obj: Any?, continuation: ContinuationRef?): ContinuationRef {
        return LabelledCollectJob(collector, continuation)
    }

    override fun invoke(obj: Any?, obj1: Any?): Any? {
        return (create(obj as CoroutineScope?, obj1 as ContinuationRef?) as LabelledCollectJob).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(obj: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        // Label 0 means not yet started and 1 means resumed after collect suspended; any other
        // value is a resume without invoke.
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(obj)
        } else {
            ResultChecks.throwOnFailure(obj)
            // The label is set before collect, so a later resume takes the state 1 branch instead
            // of collecting a second time.
            this.label = 1
            if (collector.collect(this) == suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }
}
