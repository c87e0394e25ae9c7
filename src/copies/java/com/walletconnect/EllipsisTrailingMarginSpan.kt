/*
 * Takes no margin and draws nothing; when the layout's last line is ellipsized, it shifts the
 * canvas horizontally by the text offset plus the ellipsis offset from TextLayoutMetrics.
 */
package com.walletconnect

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

class EllipsisTrailingMarginSpan : LeadingMarginSpan {

    override fun getLeadingMargin(first: Boolean): Int = 0

    override fun drawLeadingMargin(
        c: Canvas?,
        p: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        if (layout == null || p == null) {
            return
        }
        val lineForOffset = layout.getLineForOffset(start)
        if (lineForOffset != layout.lineCount - 1) return
        val textDefaults = TextLayoutDefaults.instance
        if (layout.getEllipsisCount(lineForOffset) <= 0) return
        val dxText = TextLayoutMetrics.textOffset(layout, lineForOffset, p)
        val dxEllips = TextLayoutMetrics.ellipsisOffset(layout, lineForOffset, p)
        val totalDx = dxText + dxEllips
        // A zero sum means no shift, so the canvas is left untouched.
        if (totalDx == 0f) return
        c!!.translate(totalDx, 0f)
    }
}
