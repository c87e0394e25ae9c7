package com.telrivio.wallet.data.api.model.response.ens

import com.walletconnect.rra
import java.io.Serializable

/**
 * The ENS name an address resolves to, with its avatar.
 */
data class EnsNameResponse(
    @rra("name")
    val name: String?,
    @rra("avatar_url")
    val ensAvatarUrl: String?,
) : Serializable
