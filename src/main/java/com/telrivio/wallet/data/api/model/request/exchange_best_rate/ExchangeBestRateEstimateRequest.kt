/*
 * Wraps a list of estimate entries, sent under the exchange_info key.
 */
package com.telrivio.wallet.data.api.model.request.exchange_best_rate

import com.walletconnect.JsonName

data class ExchangeBestRateEstimateRequest(
    @JsonName("exchange_info")
    val data: List<ExchangeBestRateEstimateRequestData>
)
