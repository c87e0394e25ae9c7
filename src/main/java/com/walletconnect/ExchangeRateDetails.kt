package com.walletconnect

import java.io.Serializable
import java.math.BigDecimal

/** A service's offered rate, as shown beside the service in the provider list (ExchangeRate's describe). */
data class ExchangeRateDetails(
    val fromCurrency: String,
    val toCurrency: String,
    val rate: BigDecimal,
    val toAmount: BigDecimal,
    val fromNetwork: String,
    val toNetwork: String
) : ExchangeRate(fromCurrency, toCurrency, rate, toAmount), Serializable
