/*
 * Mutable wallet record holding title, list position and background; id and import flag fixed.
 */
package com.telrivio.wallet.data.database.entity

data class WalletDataEntity(
    var title: String,
    val id: String,
    var position: Int,
    val isImported: Boolean = true,
    var background: String = "com.telrivio.wallet:drawable/card_green"
)
