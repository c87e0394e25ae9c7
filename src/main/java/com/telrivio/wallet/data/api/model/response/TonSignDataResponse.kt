/*
 * Carries a required sequence number and an optional jetton wallet string read from a TON signing
 * response.
 */
package com.telrivio.wallet.data.api.model.response

import com.walletconnect.SerializedName
import java.io.Serializable

data class TonSignDataResponse(
    @SerializedName("sequence_number") val sequenceNumber: Long,
    @SerializedName("jetton_wallet") val jettonWallet: String?
) : Serializable
