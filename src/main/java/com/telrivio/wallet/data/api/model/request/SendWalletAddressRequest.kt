package com.telrivio.wallet.data.api.model.request

import com.walletconnect.rra
import java.io.Serializable

/**
 * Only blockchainId has an rra key; Metadata must also be Serializable.
 */
data class SendWalletAddressRequest(
    val address: String,

    @field:rra("blockchain_id")
    val blockchainId: Int,

    val metadata: Metadata
): Serializable
