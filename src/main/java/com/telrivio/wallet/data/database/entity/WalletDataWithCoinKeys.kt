/*
 * Bundles a wallet record with its selected coin keys and all coin keys.
 */
package com.telrivio.wallet.data.database.entity

data class WalletDataWithCoinKeys(
    val walletDataEntity: WalletDataEntity,
    val selectedCoins: Set<CoinKeyEntity>,
    val coins: Set<CoinKeyEntity>
)
