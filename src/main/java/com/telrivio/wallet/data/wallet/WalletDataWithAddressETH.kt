/*
 * Pairs a wallet with an Ethereum address string kept alongside it.
 */
package com.telrivio.wallet.data.wallet

data class WalletDataWithAddressETH(
    val wallet: WalletData,
    val addressETH: String
)
