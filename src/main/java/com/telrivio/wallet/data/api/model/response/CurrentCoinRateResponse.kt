/*
 * Without SerializedName, Gson matches the JSON keys rate and difference directly.
 */
package com.telrivio.wallet.data.api.model.response

import java.math.BigDecimal

class CurrentCoinRateResponse(
    val rate: BigDecimal,
    val difference: BigDecimal
)
