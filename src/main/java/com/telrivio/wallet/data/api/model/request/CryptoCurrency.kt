package com.telrivio.wallet.data.api.model.request

import com.walletconnect.rra
import java.io.Serializable

/**
 * A coin is keyed by blockchainId, never null; tokenId may be null.
 */
data class CryptoCurrency(
    @field:rra("blockchain_id")
    val blockchainId: Int,
    @field:rra("token_id")
    val tokenId: String?
) : Serializable
