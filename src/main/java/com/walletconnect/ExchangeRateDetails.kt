package com.walletconnect

import java.io.Serializable
import java.math.BigDecimal

/** A buy/sell service's offered rate, as shown beside the service in the provider list. */
data class ExchangeRateDetails(
    val fromCurrency: String,
    val toCurrency: String,
    val rate: BigDecimal,
    val toAmount: BigDecimal,
    val fromNetwork: String,
    val toNetwork: String
) : Serializable

typealias g24 = ExchangeRateDetails
