/*
 * Gson-parsed reply carrying an address and avatar URL.
 */
package com.telrivio.wallet.data.api.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both fields are nullable, so JSON keys that are absent leave them null.
 */
data class AddressResponse(
    @SerializedName("address")
    val address: String?,
    @SerializedName("avatar_url")
    val ensAvatarUrl: String?,
) : Serializable
