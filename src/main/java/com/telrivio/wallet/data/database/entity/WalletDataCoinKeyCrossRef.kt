/*
 * Pairs an id with a key as two plain strings.
 */
package com.telrivio.wallet.data.database.entity

data class WalletDataCoinKeyCrossRef(
    val id: String,
    val key: String
)
