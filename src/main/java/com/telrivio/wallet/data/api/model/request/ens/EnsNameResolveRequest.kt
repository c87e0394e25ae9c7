/*
 * Carries a single address field, with no SerializedName key.
 */
package com.telrivio.wallet.data.api.model.request.ens

import java.io.Serializable

data class EnsNameResolveRequest(val address: String): Serializable
