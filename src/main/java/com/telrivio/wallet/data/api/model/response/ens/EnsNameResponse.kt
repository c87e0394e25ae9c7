package com.telrivio.wallet.data.api.model.response.ens

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The ENS name an address resolves to, with its avatar.
 */
data class EnsNameResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("avatar_url")
    val ensAvatarUrl: String?,
) : Serializable
