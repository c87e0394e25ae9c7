package com.telrivio.wallet.data.api.model.request.ens

import java.io.Serializable

/**
 * Carries only a name, with no rra key, unlike the other requests.
 */
data class EnsAddressResolveRequest(val name: String): Serializable
