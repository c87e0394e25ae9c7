/*
 * Declares the one-off outcome the view model sends after a save.
 */
package com.telrivio.wallet.ui.main.settings.wallet_personalization

sealed interface WalletPersonalizationSingleEvent {
    data class SaveSuccess(val personalization: WalletPersonalization) :
        WalletPersonalizationSingleEvent
}
