/*
 * Derives f from b(count, width), and g as width over count per list item: width 300, count 6 and
 * 3 items give 300 / 2 = 150.
 */
package com.walletconnect

import android.content.Context

class uu6(
    rateHistoryList: List<*>,
    context: Context,
    width: Float,
    count: Int,
    entries: List<*>
) : vu6(rateHistoryList, context, entries, count, 48) {
    val f: Int
    val g: Float

    init {
        f = b(count, width)
        g = width / (count.toFloat() / rateHistoryList.size)
    }
}
