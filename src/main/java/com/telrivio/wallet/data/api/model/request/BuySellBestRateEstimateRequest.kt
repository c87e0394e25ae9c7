/*
 * Request body holding a list of per-pair entries for a best-rate estimate.
 */
package com.telrivio.wallet.data.api.model.request

data class BuySellBestRateEstimateRequest(
    val infoList: List<BuySellBestRateMinMaxData>
)
