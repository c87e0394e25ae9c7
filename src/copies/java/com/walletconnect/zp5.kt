/*
 * Hand-written state machine for an endless suspend loop over a wn9 whose d starts at 1.0f. Each
 * pass waits for a frame through ow(...). While scale.d is 0, it also waits for the first value of
 * a flow that passes the yp5 predicate. Before each suspension the scope, the scale and the resume
 * label are saved in s, d and e, and a resume reloads them from those fields. The loop has no exit
 * path, so it only ends by an exception or cancellation.
 */
package com.walletconnect

import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class zp5(
    @JvmField val B: ss7,
    @JvmField val H: bq5,
    completion: ym2?,
) : mpb(2, completion), t15 {

    @JvmField
    var d: wn9? = null

    /**
     * Resume label: 0 for first entry, 1 after a frame wait, 2 after a flow wait. Any other value
     * throws.
     */
    @JvmField
    var e: Int = 0

    @JvmField
    var s: Any? = null

    override fun create(value: Any?, completion: ym2): ym2 {
        val loop = zp5(B, H, completion)
        loop.s = value
        return loop
    }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as CoroutineScope, completion as ym2) as zp5).invokeSuspend(ihc.a)

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = e
        val scale: wn9
        val scope: CoroutineScope
        when (label) {
            0 -> {
                fi5.d0(result)
                scope = s as CoroutineScope
                scale = wn9()
                scale.d = 1.0f
            }
            // Both resume labels restore the same saved state. They differ only in whether the
            // next step is a frame wait.
            1, 2 -> {
                scale = d as wn9
                scope = s as CoroutineScope
                fi5.d0(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Resuming after a frame goes straight to the scale check; every other entry waits for a frame first.
        var awaitFrame = label != 1
        while (true) {
            if (awaitFrame) {
                // The label is set to 1 before suspending, so a later resume jumps straight to the
                // scale check.
                val frame = ow(B, H, scale, scope, 1)
                s = scope
                d = scale
                e = 1
                w8.A(context.get(up5.d_2))
                // If the frame arrives without suspending, the loop carries on in the same call.
                if (wdc.I(this, frame) === suspended) {
                    return suspended
                }
            }
            awaitFrame = true
            // A zero scale pauses the loop until the flow emits a matching value.
            if (scale.d == 0.0f) {
                val flow: Flow<Any?> = ew5.e0(xp5(0, scope))
                val predicate = yp5(null) as suspend (Any?) -> Boolean
                s = scope
                d = scale
                // For example, a resume with label 2 sets awaitFrame to true, so it waits for a
                // new frame before checking the scale again.
                e = 2
                val awaitFirst: suspend () -> Any? = { flow.first(predicate) }
                // first runs with this object as its continuation, so its value is dropped and
                // only the resume matters.
                if (awaitFirst.startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
            }
        }
    }
}
