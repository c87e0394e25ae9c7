package com.telrivio.wallet.data.api.model.response

import com.walletconnect.rra
import java.io.Serializable

/**
 * One exchange service's support for a currency on a network: whether it takes the currency in
 * (deposit) and pays it out (withdrawal).
 */
data class ExchangeInfo(
    @rra("currency")
    val currency: String,
    @rra("network")
    val network: String,
    @rra("service")
    val service: String,
    @rra("deposit_enabled")
    val depositEnabled: Boolean,
    @rra("withdrawal_enabled")
    val withdrawalEnabled: Boolean,
    @rra("blockchain")
    val blockchain: String?,
) : Serializable
