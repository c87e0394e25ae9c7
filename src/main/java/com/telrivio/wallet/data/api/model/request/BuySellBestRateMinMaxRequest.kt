/*
 * Wraps the same per-pair entry type as the estimate request, for the min/max request.
 */
package com.telrivio.wallet.data.api.model.request

data class BuySellBestRateMinMaxRequest(
    val infoList: List<BuySellBestRateMinMaxData>
)
