/*
 * Holds a contact's user name, avatar URI and id, plus addresses each tagged with a blockchain id.
 */
package com.telrivio.wallet.data.database.entity

data class ContactEntity(
    val userName: String,
    val assets: List<AssetInfo>,
    val id: String,
    val avatarUri: String,
) {
    data class AssetInfo(
        val blockchainId: Int,
        val address: String,
    )

}
