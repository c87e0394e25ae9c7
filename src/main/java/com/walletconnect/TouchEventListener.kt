/*
 * Forwards each MotionEvent to the owner's stored touch callback. It throws
 * UninitializedPropertyAccessException when that callback is still null.
 */
package com.walletconnect

import android.view.MotionEvent

class TouchEventListener(
    private val owner: a19,
    private val kind: Int,
) :
    Function1<MotionEvent, Unit> {

    override fun invoke(it: MotionEvent) {
        // Both kind values take the same path, so kind does not change what happens.
        when (kind) {
            0 -> {
                val onTouchEvent = owner.b
                    ?: throw UninitializedPropertyAccessException("lateinit property onTouchEvent has not been initialized")
                onTouchEvent.invoke(it)
            }

            else -> {
                val onTouchEvent = owner.b
                    ?: throw UninitializedPropertyAccessException("lateinit property onTouchEvent has not been initialized")
                onTouchEvent.invoke(it)
            }
        }
    }
}
