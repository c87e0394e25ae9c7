/*
 * Lists the inputs the personalization view model reduces into its state: loading a wallet, typing
 * its name, choosing a card and saving.
 */
package com.telrivio.wallet.ui.main.settings.wallet_personalization

import com.walletconnect.AmountValue

sealed interface WalletPersonalizationIntent {
    data class Initial(val personalization: WalletPersonalization) : WalletPersonalizationIntent
    data class Input(val input: AmountValue) : WalletPersonalizationIntent
    data class Choose(val chosenBackground: String) : WalletPersonalizationIntent
    data class SaveChanges(val personalization: WalletPersonalization) :
        WalletPersonalizationIntent
}
