/*
 * Holds rate history for one fiat sign as five lists of qg8<String, BigDecimal> entries, one per
 * period from day to year. Each list starts empty and is a var, so it can be replaced.
 */
package com.telrivio.wallet.utils.views.rate_view

import com.walletconnect.RateViewData
import com.walletconnect.qg8
import java.math.BigDecimal

data class RateHistoryData(
    val fiatSign: String,
    var dayList: List<qg8<String, BigDecimal>> = arrayListOf(),
    var weekList: List<qg8<String, BigDecimal>> = arrayListOf(),
    var monthList: List<qg8<String, BigDecimal>> = arrayListOf(),
    var halfAYearList: List<qg8<String, BigDecimal>> = arrayListOf(),
    var yearList: List<qg8<String, BigDecimal>> = arrayListOf()
) : RateViewData()
