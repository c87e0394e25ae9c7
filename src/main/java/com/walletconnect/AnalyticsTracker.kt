package com.walletconnect

/** The app's analytics client (AnalyticsHolder.amplitude, AnalyticsEventMapper.tracker) is Amplitude's. */
typealias AnalyticsTracker = com.amplitude.android.Amplitude
