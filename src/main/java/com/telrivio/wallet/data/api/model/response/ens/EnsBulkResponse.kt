package com.telrivio.wallet.data.api.model.response.ens

import com.walletconnect.rra

/**
 * One resolved pair of the ENS bulk lookups: an address with its ENS name and avatar.
 */
data class EnsBulkResponse(
    @rra("address")
    val address: String,
    @rra("name")
    val name: String?,
    @rra("avatar_url")
    val ensAvatarUrl: String?,
)
