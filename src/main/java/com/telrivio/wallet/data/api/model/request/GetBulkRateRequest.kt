package com.telrivio.wallet.data.api.model.request

import com.walletconnect.rra
import java.io.Serializable

/**
 * Java serialization of this request also requires CoinId to be Serializable.
 */
data class GetBulkRateRequest(
    @rra("fiat_currency")
    val fiatCurrency: String,
    @rra("crypto_currencies")
    val cryptoCurrencies: List<CoinId>
): Serializable
