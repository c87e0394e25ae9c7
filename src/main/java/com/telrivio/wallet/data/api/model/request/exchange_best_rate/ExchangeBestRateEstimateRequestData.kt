/*
 * One estimate entry: currency pair, network per side, service and amount, each field tagged with
 * a snake_case JsonName key.
 */
package com.telrivio.wallet.data.api.model.request.exchange_best_rate

import com.walletconnect.JsonName
import java.io.Serializable
import java.math.BigDecimal

data class ExchangeBestRateEstimateRequestData(
    @JsonName("from_currency")
    val fromCurrency: String,
    @JsonName("to_currency")
    val toCurrency: String,
    @JsonName("service")
    val service: String,
    @JsonName("from_network")
    val fromNetwork: String,
    @JsonName("to_network")
    val toNetwork: String,
    @JsonName("from_amount")
    val fromAmount: BigDecimal
) : Serializable
