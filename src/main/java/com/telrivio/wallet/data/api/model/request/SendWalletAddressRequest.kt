package com.telrivio.wallet.data.api.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only blockchainId has a SerializedName key; Metadata must also be Serializable.
 */
data class SendWalletAddressRequest(
    val address: String,

    @field:SerializedName("blockchain_id")
    val blockchainId: Int,

    val metadata: Metadata
): Serializable
