/*
 * Fields for one exchange transaction: pair, service and exact amount, plus nullable networks and
 * address.
 */
package com.telrivio.wallet.data.api.model.request.exchange_best_rate

import com.walletconnect.JsonName
import java.io.Serializable
import java.math.BigDecimal

data class ExchangeBestRateTransactionRequest(
    @JsonName("from_currency")
    val fromCurrency: String,
    @JsonName("to_currency")
    val toCurrency: String,
    @JsonName("service")
    val service: String,
    @JsonName("from_amount")
    val fromAmount: BigDecimal,
    @JsonName("from_network")
    val fromChain: String?,
    @JsonName("to_network")
    val toChain: String?,
    @JsonName("address")
    val address: String?
) : Serializable
