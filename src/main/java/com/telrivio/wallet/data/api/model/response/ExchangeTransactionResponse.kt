package com.telrivio.wallet.data.api.model.response

import com.walletconnect.rra
import java.math.BigDecimal

/**
 * A created exchange: the user pays amountFrom to payinAddress and receives amountTo at
 * payoutAddress.
 */
data class ExchangeTransactionResponse(
    @rra("payin_address")
    val payinAddress: String,
    @rra("payout_address")
    val payoutAddress: String,
    @rra("amount_from")
    val amountFrom: BigDecimal,
    @rra("amount_to")
    val amountTo: BigDecimal,
)
