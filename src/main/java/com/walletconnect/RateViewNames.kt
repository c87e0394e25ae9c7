package com.walletconnect

// The names the coin's rate chart data (utils/views/rate_view) gives the chart library's classes.

/** What the rate view is handed as its data (RateHistoryData). */
abstract class RateViewData
