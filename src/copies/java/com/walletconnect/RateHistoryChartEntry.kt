/*
 * Adds start and end bar offsets and rate ratios to a ChartEntryBase.
 */
package com.walletconnect

import android.content.Context

class RateHistoryChartEntry(
    rateHistoryList: List<*>,
    context: Context,
    rateAtStartTime: Float,
    rateAtEndTime: Float,
    offset: Int,
    entries: List<*>,
) : ChartEntryBase(rateHistoryList, context, entries, offset, 48) {

    var leftBarOffset: Int = computeBarOffset(offset, rateAtStartTime)
    var rightBarOffset: Int = computeBarOffset(offset, rateAtEndTime)
    /**
     * Divides each rate by offset per list item; offset 100 over 50 items gives 2, so a rate of 10
     * yields 5.
     */
    val leftRatio: Float = rateAtStartTime /  (offset.toFloat() / rateHistoryList.size)
    val rightRatio: Float = rateAtEndTime / (offset.toFloat() / rateHistoryList.size)
}
