/*
 * Hosts ViewLayer children without laying them out: it measures to zero size, does nothing in
 * onLayout, and reports no children outside drawing. dispatchDraw draws all children only when at
 * least one child has Q set. While that drawing runs, getChildCount reports the real count.
 */
package com.walletconnect

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.nativeCanvas
import com.telrivio.wallet.R
import androidx.compose.ui.graphics.Canvas as ComposeCanvas

open class LayerHostViewGroup(context: Context) : ViewGroup(context) {
    private var drawingChildren = false

    init {
        setClipChildren(false)
        setTag(R.id.hide_in_inspector_tag, true)
    }

    /**
     * Lets Compose drawing code draw a child onto the native canvas behind a Compose canvas.
     */
    fun drawChild(canvas: ComposeCanvas, view: View, drawingTime: Long) {
        super.drawChild(canvas.nativeCanvas, view, drawingTime)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children are drawn only when one of the child layers has its flag set
        var isDrawRequested = false
        // super is used because the overridden count is 0 outside drawing.
        for (i in 0 until super.getChildCount()) {
            // Every child must be a ViewLayer, or this cast throws.
            val child = getChildAt(i) as ViewLayer
            if (child.Q) {
                isDrawRequested = true
                break
            }
        }
        if (isDrawRequested) {
            this.drawingChildren = true
            // The finally block resets the flag even if drawing throws, so later callers see 0
            // children again.
            try {
                super.dispatchDraw(canvas)
            } finally {
                this.drawingChildren = false
            }
        }
    }

    public final override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    }

    public final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }

    // Children are only reported while they are being drawn
    override fun getChildCount(): Int {
        if (this.drawingChildren) {
            return super.getChildCount()
        }
        return 0
    }
}
