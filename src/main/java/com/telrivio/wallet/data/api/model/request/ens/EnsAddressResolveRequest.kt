package com.telrivio.wallet.data.api.model.request.ens

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Carries only a name, with no SerializedName key, unlike the other requests.
 */
data class EnsAddressResolveRequest(val name: String): Serializable
