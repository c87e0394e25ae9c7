/*
 * Bundles a chart data set with the highlights to draw and optional values for up to two touch
 * points, each a date offset and a display string.
 */
package com.telrivio.wallet.utils.views.rate_view

import com.github.mikephil.charting.Highlight
import com.walletconnect.qg8
import com.github.mikephil.charting.LineDataSet

data class LineChartData(
    val dataSet: LineDataSet,
    val highlights: List<Highlight> = emptyList(),
    val diffPoints: qg8<Highlight, Highlight>? = null,

    val dateOffset: Int? = null,
    val firstTouchValue: String? = null,

    val secondDateOffset: Int? = null,
    val secondTouchValue: String? = null
)
