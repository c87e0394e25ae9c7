package com.telrivio.wallet.data.api.model.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * A created exchange: the user pays amountFrom to payinAddress and receives amountTo at
 * payoutAddress.
 */
data class ExchangeTransactionResponse(
    @SerializedName("payin_address")
    val payinAddress: String,
    @SerializedName("payout_address")
    val payoutAddress: String,
    @SerializedName("amount_from")
    val amountFrom: BigDecimal,
    @SerializedName("amount_to")
    val amountTo: BigDecimal,
)
