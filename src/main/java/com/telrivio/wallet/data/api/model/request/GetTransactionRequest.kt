/*
 * Asks for an address's transactions on a coin or token, with perPage and paginationToken left
 * null unless paging is set.
 */
package com.telrivio.wallet.data.api.model.request

import java.io.Serializable

data class GetTransactionRequest(

    val address: String,

    val coin: Int,

    val tokenId: String?,

    val perPage: Int? = null,

    val paginationToken: String? = null,

    ) : Serializable
