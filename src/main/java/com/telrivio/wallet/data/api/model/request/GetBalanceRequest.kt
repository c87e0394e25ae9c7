/*
 * Serializable holder of an address, an integer chainId and a nullable tokenId.
 */
package com.telrivio.wallet.data.api.model.request

import java.io.Serializable

data class GetBalanceRequest(
    val address: String,
    val chainId: Int,
    val tokenId: String?
) : Serializable
