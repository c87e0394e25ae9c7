package com.telrivio.wallet.data.api.model.response

import com.walletconnect.rra

/**
 * Unlike the fee responses this is not Serializable, so Java serialization of it fails.
 */
data class ExchangeCurrenciesResponse(
    val currency: String,
    val blockchain: String,
    val coin: CoinResponse,
    @field:rra("deposit_enabled") val depositEnabled: Boolean,
    @field:rra("withdrawal_enabled") val withdrawalEnabled: Boolean
)
