package com.telrivio.wallet.utils.views.rate_view

import com.walletconnect.ad5
import com.walletconnect.qg8
import com.walletconnect.zu6

/**
 * Only dataSet is required; the other fields default to empty or null.
 */
data class LineChartData(
    val dataSet: zu6,
    val highlights: List<ad5> = emptyList(),
    val diffPoints: qg8<ad5, ad5>? = null,

    val dateOffset: Int? = null,
    val firstTouchValue: String? = null,

    val secondDateOffset: Int? = null,
    val secondTouchValue: String? = null
)
