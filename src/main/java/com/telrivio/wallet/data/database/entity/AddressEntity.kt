/*
 * Room row keyed by walletId, so each wallet keeps at most one address row.
 */
package com.telrivio.wallet.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AddressEntity(
    @PrimaryKey
    val walletId: String,
    val address: String,
    val blockchainId: Int,
    val isCompletelySent: Boolean = false,
)
