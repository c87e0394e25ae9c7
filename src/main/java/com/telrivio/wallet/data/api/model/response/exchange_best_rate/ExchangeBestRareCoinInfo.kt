package com.telrivio.wallet.data.api.model.response.exchange_best_rate

import com.walletconnect.rra
import java.io.Serializable

/**
 * One exchange service's support for a coin: the currency and network names it uses, and
 * whether it takes the coin in (deposit) and pays it out (withdrawal).
 */
data class ExchangeBestRareCoinInfo(
    @rra("currency")
    val currency: String,
    @rra("network")
    val blockchain: String?,
    @rra("service")
    val service: String,
    @rra("deposit_enabled")
    val depositEnabled: Boolean,
    @rra("withdrawal_enabled")
    val withdrawalEnabled: Boolean,
) : Serializable
