package com.telrivio.wallet.data.api.model.response

import com.walletconnect.rra

/**
 * redirectUrl is non-null with no default, so it must always be supplied.
 */
data class BuySellTransactionResponse(
    @rra("redirect_url")
    val redirectUrl: String,
)
