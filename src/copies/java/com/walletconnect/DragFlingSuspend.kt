/*
 * A three-argument coroutine lambda that takes a scope and a packed two-axis value. It picks the
 * component along the configured orientation and forwards that Float to another three-argument
 * function, passing itself as the continuation. Each invoke builds a fresh instance, copies the
 * arguments into its fields and starts its state machine. Label 0 makes the call, and label 1 is
 * the resumed path.
 */
package com.walletconnect

import androidx.compose.foundation.gestures.Orientation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlinx.coroutines.CoroutineScope

/**
 * Passes the velocity component along [orientation] to [dragCallback].
 */
class DragFlingSuspend(
    private val dragCallback: ComposableFunction3,
    private val orientation: Orientation,
    continuation: CoroutineContinuation?
): CoroutineLambda(3, continuation), ComposableFunction3 {
    private var label = 0
    private lateinit var scope: CoroutineScope
    private var velocity: Long = 0L

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as CoroutineScope
        val velocity = (p2 as TimeHolder).packedValue
        val action = DragFlingSuspend(dragCallback, orientation, p3 as CoroutineContinuation?)
        action.scope = scope
        action.velocity = velocity
        return action.invokeSuspend(UnitResult.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val scope = this.scope
                val velocity = this.velocity
                val float = if (orientation == Orientation.Vertical) {
                    TimeHolder.verticalComponent(velocity)
                } else {
                    TimeHolder.horizontalComponent(velocity)
                }
                label = 1
                // If the callback suspends, this same object is resumed later with label 1, which
                // only rethrows a failed result.
                if (dragCallback.invoke(scope, float, this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return UnitResult.INSTANCE
    }
}
