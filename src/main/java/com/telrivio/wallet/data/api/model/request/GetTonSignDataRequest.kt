/*
 * Carries the address, chain and optional token for a TON signing-data request.
 */
package com.telrivio.wallet.data.api.model.request

import java.io.Serializable

data class GetTonSignDataRequest(

    val address: String,

    val chainId: Int,

    val tokenId: String?,

    ) : Serializable
