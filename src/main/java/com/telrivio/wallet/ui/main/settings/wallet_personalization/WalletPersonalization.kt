/*
 * Immutable id, title and background of a wallet; changing one needs copy().
 */
package com.telrivio.wallet.ui.main.settings.wallet_personalization

data class WalletPersonalization(val walletId: String, val walletTitle: String, val walletBackground: String)
