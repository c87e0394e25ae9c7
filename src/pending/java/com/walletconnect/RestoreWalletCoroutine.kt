/*
 * Creates a wallet from the phrase words, records it in preferences, and one second later swaps
 * the hasWallet flag for loading.
 */
package com.walletconnect

import com.telrivio.wallet.ui.auth.restore.RestoreViewModel
import kotlinx.coroutines.delay

suspend fun RestoreViewModel.RestoreWalletCoroutine(
    pwd: String,
    walletName: String
) {
    hasWallet.value = true
    walletFactory.createWallet(
        pwd,
        walletName,
        phraseWords.toPhrase(),
        true
    )

    preferencesManager.walletCreated.set(true)
    delay(1000L)
    hasWallet.value = false
    loading.value = true
}
