package com.walletconnect

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.max

/**
 * Measure policy of [DialogBaselineLayout]: the children tagged "title" and "text" are stacked at
 * the start, placed by their baselines: the title's first baseline [TitleHeight] below the top,
 * the text's first baseline [IconSize] below the title's last baseline, or [IconBoxSize] below the
 * top when there is no title.
 */
object BaselineLayoutMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val loose = constraints.copy(minHeight = 0)
        val title = measurables.firstOrNull { it.layoutId == "title" }?.measure(loose)
        val text = measurables.firstOrNull { it.layoutId == "text" }?.measure(loose)
        val width = max(title?.width ?: 0, text?.width ?: 0).coerceIn(constraints.minWidth, constraints.maxWidth)

        val titleY = if (title == null) 0 else max(0, TitleHeight.roundToPx() - title.baseline(FirstBaseline, 0))
        // Where the text's first baseline is measured from: the title's last baseline, else the top.
        val textAnchor = if (title == null) 0 else titleY + title.baseline(LastBaseline, title.height)
        val textY = if (text == null) 0 else {
            val gap = (if (title == null) IconBoxSize else IconSize).roundToPx()
            max(if (title == null) 0 else titleY + title.height, textAnchor + gap - text.baseline(FirstBaseline, 0))
        }
        val height = when {
            text != null -> textY + text.height
            title != null -> titleY + title.height
            else -> 0
        }.coerceIn(constraints.minHeight, constraints.maxHeight)

        return layout(width, height) {
            title?.place(0, titleY)
            text?.place(0, textY)
        }
    }

    private fun Placeable.baseline(line: AlignmentLine, fallback: Int): Int =
        get(line).let { if (it == AlignmentLine.Unspecified) fallback else it }
}

/**
 * Measure policy of [DialogFlowRow]: children are laid out in rows, [mainAxisSpacing] apart, a
 * child that no longer fits starting a new row [crossAxisSpacing] below; each row is aligned to
 * the end, and the layout takes the full width offered.
 */
class FlowRowMeasurePolicy(private val mainAxisSpacing: Dp, private val crossAxisSpacing: Dp) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val mainSpacing = mainAxisSpacing.roundToPx()
        val crossSpacing = crossAxisSpacing.roundToPx()
        val childConstraints = Constraints(maxWidth = constraints.maxWidth)
        val rows = mutableListOf<List<Placeable>>()
        var row = mutableListOf<Placeable>()
        var rowWidth = 0
        for (measurable in measurables) {
            val placeable = measurable.measure(childConstraints)
            val needed = if (row.isEmpty()) placeable.width else rowWidth + mainSpacing + placeable.width
            if (row.isNotEmpty() && needed > constraints.maxWidth) {
                rows += row
                row = mutableListOf()
                rowWidth = placeable.width
            } else {
                rowWidth = needed
            }
            row += placeable
        }
        if (row.isNotEmpty()) rows += row

        val rowHeights = rows.map { r -> r.maxOf { it.height } }
        val contentHeight = rowHeights.sum() + crossSpacing * (rows.size - 1).coerceAtLeast(0)
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth
        else rows.maxOfOrNull { r -> r.sumOf { it.width } + mainSpacing * (r.size - 1) } ?: 0
        val height = contentHeight.coerceIn(constraints.minHeight, constraints.maxHeight)

        return layout(width, height) {
            var y = 0
            rows.forEachIndexed { index, r ->
                val used = r.sumOf { it.width } + mainSpacing * (r.size - 1)
                var x = width - used
                for (placeable in r) {
                    val left = if (layoutDirection == LayoutDirection.Ltr) x else width - x - placeable.width
                    placeable.place(left, y)
                    x += placeable.width + mainSpacing
                }
                y += rowHeights[index] + crossSpacing
            }
        }
    }
}
