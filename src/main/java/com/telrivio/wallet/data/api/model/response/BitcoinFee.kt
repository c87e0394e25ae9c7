/*
 * Bundles per-byte fee rates with a fee estimation, matched to JSON by field name.
 */
package com.telrivio.wallet.data.api.model.response

import java.io.Serializable

data class BitcoinFee(
    val cost: BitcoinFeeByteCostData,
    val estimation: BitcoinFeeEstimation
) : Serializable
