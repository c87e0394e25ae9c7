/*
 * Describes a stored wallet address: its id, blockchain id, address, owning user id and creation
 * time as a string, with snake_case keys named by annotations. metadata is typed Any?, so its
 * shape is not fixed here.
 */
package com.telrivio.wallet.data.api.model.response

import com.walletconnect.SerializedName

import java.io.Serializable

data class SendWalletAddressResponse(
    val id: Int,
    @SerializedName("blockchain_id")
    val blockchainId: Int,
    @SerializedName("address")
    val address: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("metadata")
    val metadata: Any?

): Serializable {
    override fun toString(): String {
        return "SendWalletAddressResponse(id=$id, blockchainId=$blockchainId, address=$address, userId=$userId, createdAt=$createdAt, metadata=$metadata)"
    }
}
