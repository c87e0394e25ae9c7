/*
 * Links one wallet id to one coin key, each as plain strings.
 */
package com.telrivio.wallet.data.database.entity

data class WalletDataSelectedCoinKeyCrossRef(
    val id: String,
    val key: String
)
