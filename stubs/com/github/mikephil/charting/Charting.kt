// Stand-in for MPAndroidChart (com.github.mikephil.charting), the line-chart library the coin's rate view
// draws with; it is not served here. Only the members the rate view calls: entries, a line data set, a
// highlight, and a LineChart view that draws the set as a polyline, its highlighted points as dots, and finds
// the entry under a touch.
package com.github.mikephil.charting

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/** One point of a line: its index on the x axis and its value. */
class Entry(val x: Float, val y: Float)

/** The points of one line, in x order, under a label. */
class LineDataSet(val entries: List<Entry>, val label: String) {
    val entryCount: Int get() = entries.size
    fun getEntryForIndex(index: Int): Entry = entries[index]
    val yMin: Float get() = entries.minOfOrNull { it.y } ?: 0f
    val yMax: Float get() = entries.maxOfOrNull { it.y } ?: 0f
}

/** A marked point of the chart, by its x and y value. */
class Highlight(val x: Float, val y: Float)

/** A view drawing one [LineDataSet] scaled into its bounds, with the [Highlight]s as dots. */
class LineChart(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var data: LineDataSet? = null
        set(value) { field = value; highlights = emptyList(); invalidate() }
    var highlights: List<Highlight> = emptyList()
        private set
    var lineColor: Int = Color.rgb(0x2F, 0x80, 0xED)

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 4f }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun highlightValues(values: List<Highlight>?) {
        highlights = values.orEmpty()
        invalidate()
    }

    /** The entry nearest to the touch at [touchX] on the x axis, as a highlight; none without data. */
    fun getHighlightByTouchPoint(touchX: Float): Highlight? {
        val set = data?.takeIf { it.entryCount > 0 } ?: return null
        val last = set.getEntryForIndex(set.entryCount - 1).x.coerceAtLeast(1f)
        val x = touchX / width.coerceAtLeast(1) * last
        val entry = set.entries.minByOrNull { kotlin.math.abs(it.x - x) } ?: return null
        return Highlight(entry.x, entry.y)
    }

    private fun px(x: Float, last: Float) = if (last <= 0f) width / 2f else x / last * width
    private fun py(y: Float, set: LineDataSet): Float {
        val span = set.yMax - set.yMin
        return if (span == 0f) height / 2f else height - (y - set.yMin) / span * height
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (160 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val set = data ?: return
        if (set.entryCount == 0) return
        val last = set.getEntryForIndex(set.entryCount - 1).x
        linePaint.color = lineColor
        dotPaint.color = lineColor
        val path = Path()
        set.entries.forEachIndexed { i, e ->
            if (i == 0) path.moveTo(px(e.x, last), py(e.y, set)) else path.lineTo(px(e.x, last), py(e.y, set))
        }
        canvas.drawPath(path, linePaint)
        highlights.forEach { canvas.drawCircle(px(it.x, last), py(it.y, set), 8f, dotPaint) }
    }
}
