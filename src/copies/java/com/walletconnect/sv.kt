/*
 * Suspends the caller until the next frame of Choreographer d, handing onFrame to rv. A dispatcher
 * from e or from the caller's context that wraps the same Choreographer batches the callback into
 * its list H; any other case posts the callback directly. The other methods make sv a context
 * element keyed by qn5.Q.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.walletconnect

import android.view.Choreographer
import kotlinx.coroutines.CancellableContinuationImpl

class sv(
    @JvmField val d: Choreographer,
    @JvmField val e: qv?
) : mo7 {

    override fun b(continuation: ym2, onFrame: g15): Any? {
        // Use the given dispatcher, or the one found in the caller's context
        val dispatcher = e
            ?: (continuation.context.get(oue.F0) as? qv)
        val cancellable = CancellableContinuationImpl<Any?>(tnd.I(continuation), 1)
        cancellable.initCancellability()
        val callback = rv(cancellable, this, onFrame)
        val onCancel: fu0
        if (dispatcher != null && dispatcher.d == d) {
            // Queue the callback on the dispatcher's shared frame callback
            synchronized(dispatcher.s) {
                dispatcher.H.add(callback)
                // Q is checked and set under the same lock as H, so concurrent callers post X at
                // most once until Q is cleared.
                if (!dispatcher.Q) {
                    dispatcher.Q = true
                    dispatcher.d.postFrameCallback(dispatcher.X)
                }
            }
            onCancel = fu0(20, dispatcher, callback)
        } else {
            d.postFrameCallback(callback)
            onCancel = fu0(21, this, callback)
        }
        cancellable.invokeOnCancellation(onCancel)
        return cancellable.getResult()
    }

    override fun fold(initial: Any?, operation: t15): Any? {
        return operation.invoke(initial, this)
    }

    override fun get(key: jq2): iq2? {
        return r6e.v(this, key)
    }

    override fun getKey(): jq2 {
        return qn5.Q
    }

    override fun minusKey(key: jq2): kq2 {
        return r6e.O(this, key)
    }

    override fun plus(context: kq2): kq2 {
        return g4f.C(this, context)
    }
}
