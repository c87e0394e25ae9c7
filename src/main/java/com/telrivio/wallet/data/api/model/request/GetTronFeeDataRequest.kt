/*
 * Inputs for a Tron fee query: sender, optional recipient, chain and optional token.
 */
package com.telrivio.wallet.data.api.model.request

import java.io.Serializable

data class GetTronFeeDataRequest(

    val address: String,

    val toAddress: String?,

    val chainId: Int,

    val tokenId: String?,

) : Serializable
