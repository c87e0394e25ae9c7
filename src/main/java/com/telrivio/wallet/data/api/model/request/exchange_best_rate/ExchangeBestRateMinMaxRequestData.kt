/*
 * One min/max entry: the same currency pair, networks and service as an estimate entry, but with
 * no amount, keyed in snake_case.
 */
package com.telrivio.wallet.data.api.model.request.exchange_best_rate

import com.walletconnect.JsonName
import java.io.Serializable

data class ExchangeBestRateMinMaxRequestData(
    @JsonName("from_currency")
    val fromCurrency: String,
    @JsonName("to_currency")
    val toCurrency: String,
    @JsonName("from_network")
    val fromNetwork: String,
    @JsonName("to_network")
    val toNetwork: String,
    @JsonName("service")
    val service: String
) : Serializable
