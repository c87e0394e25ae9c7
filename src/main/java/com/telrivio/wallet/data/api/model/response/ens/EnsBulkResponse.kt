package com.telrivio.wallet.data.api.model.response.ens

import com.google.gson.annotations.SerializedName

/**
 * One resolved pair of the ENS bulk lookups: an address with its ENS name and avatar.
 */
data class EnsBulkResponse(
    @SerializedName("address")
    val address: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("avatar_url")
    val ensAvatarUrl: String?,
)
