/*
 * Pairs a wallet identifier with its CoinKey as a Serializable value.
 */
package com.telrivio.wallet.data.coin

import java.io.Serializable

data class CoinWallet(
    val walletId: String,
    val coinKey: CoinKey,
): Serializable
