package com.walletconnect

import com.github.mikephil.charting.Highlight
import com.github.mikephil.charting.LineDataSet

// The names the coin's rate chart data (utils/views/rate_view) gives the chart library's classes.

/** The chart's line of rate points (LineChartData.dataSet). */
typealias zu6 = LineDataSet

/** A marked point of the chart (LineChartData.highlights). */
typealias ad5 = Highlight

/** What the rate view is handed as its data (RateHistoryData). */
abstract class lf9
