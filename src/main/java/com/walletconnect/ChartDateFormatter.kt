package com.walletconnect

import com.telrivio.wallet.data.api.model.request.RateInterval

object ChartDateFormatter {

    @JvmStatic
    fun formatRateDate(isoDate: String, interval: RateInterval): String {
        // Short intervals show the time of day; MONTH and YEAR share a date-only pattern.
        val pattern = when (interval) {
            RateInterval.DAY -> "HH:mm"
            RateInterval.WEEK -> "dd MMM HH:mm"
            RateInterval.MONTH,
            RateInterval.YEAR -> "dd MMM yyyy"
        }
        val date = createDateFormat(pattern)
        // When the ISO date cannot be parsed, an empty string is returned in place of a date.
        return parseIsoDate(isoDate)?.let { date.format(it) } ?: ""
    }
}
