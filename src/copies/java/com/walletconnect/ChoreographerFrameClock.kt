/*
 * Runs code on the main thread's next display frame. withFrameNanos suspends until the
 * Choreographer fires a posted FrameCallbackAdapter that wraps the continuation and onFrame. The
 * object also serves as its own coroutine context element, with its context operations delegated
 * to helpers keyed by FrameClockKey.KEY.
 */
package com.walletconnect

import android.view.Choreographer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

object ChoreographerFrameClock : PinUtils {

    // Choreographer instances are bound to a looper, so the main thread's one is fetched there
    private val choreographer: Choreographer = runBlocking(Dispatchers.Main.immediate) { Choreographer.getInstance() }

    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R =
        suspendCancellableCoroutine { cont ->
            val callback = FrameCallbackAdapter(cont, onFrame)
            choreographer.postFrameCallback(callback)
            // Removing the callback on cancellation stops a cancelled caller's onFrame from
            // running on a later frame.
            cont.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
        }

    /**
     * Folding visits only this object, so it behaves as a single-element context.
     */
    override fun fold(initial: Any?, operation: (Any?, Any) -> Any?) = operation(initial, this)

    override fun get(key: ContextKey) = ArrayUtils3.getElement(this, key)

    override val key: ContextKey
        get() = FrameClockKey.KEY

    override fun minusKey(key: ContextKey) = ArrayUtils3.minusElementKey(this, key)
    override fun plus(context: CoroutineContextType) = CharRangeFiller5.plusContext(this, context)
}
