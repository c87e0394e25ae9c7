/*
 * Carries an optional wallet id and a start and end date.
 */
package com.telrivio.wallet.managers.activity.filter

import java.util.Date

data class ActivitiesFilter(
    val walletId: String?,
    val startDate: Date,
    val endDate: Date
)
