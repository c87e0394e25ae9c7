package com.walletconnect

/**
 * Makes the wallets of the sign-up and restore screens: a wallet of the recovery phrase, paired by
 * the [walletManager], becomes the current wallet, and the app then has a wallet.
 */
class WalletFactory(
    val preferences: WalletPreferences,
    val walletManager: WalletManager,
) {
    /** The phrase is the wallet's words, one space apart; an invalid phrase throws and changes nothing. */
    suspend fun createWallet(title: String, background: String, phrase: String, isImported: Boolean) {
        val wallet = walletManager.pairWallet(title, background, phrase, isImported)
        walletManager.select(wallet.id)
        preferences.hasWallet.set(true)
    }
}
