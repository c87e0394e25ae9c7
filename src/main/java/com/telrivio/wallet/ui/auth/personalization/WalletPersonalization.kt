/*
 * Groups a wallet's id, title and card background into one value.
 */
package com.telrivio.wallet.ui.auth.personalization

data class WalletPersonalization(
    val walletId: String,
    val walletTitle: String,
    val walletBackground: String
)
