/*
 * Rate history view whose context-only constructor starts with an empty list.
 */
package com.walletconnect

import android.content.Context

class RateHistoryView : BaseRateHistoryView {
    constructor(context: Context) : super(emptyList(), context)
    constructor(context: Context, rateHistoryList: List<*>) : super(rateHistoryList, context)
}
