/*
 * Holds one AnalyticsTracker, given at construction, as amplitude.
 */
package com.walletconnect

class AnalyticsHolder(
    val amplitude: AnalyticsTracker,
)
