package com.telrivio.wallet.data.api.model.response

import com.walletconnect.rra
import java.io.Serializable

/**
 * Both fields are nullable, so callers must handle a missing address or avatar.
 */
data class AddressResponse(
    @rra("address")
    val address: String?,
    @rra("avatar_url")
    val ensAvatarUrl: String?,
) : Serializable
