package com.telrivio.wallet.ui.main.settings.wallet_personalization

import com.walletconnect.ym8

/**
 * The saved personalization rides along, but the view state never takes it in.
 */
data class `PartialStateChange$Saver$SaveSuccess`(val personalization: WalletPersonalization) : ym8 {
    // A successful save leaves the view state unchanged
    override fun a(viewState: WalletPersonalizationState): WalletPersonalizationState = viewState

    // Reports the short state-change name
    override fun toString() = "SaveSuccess(personalization=$personalization)"
}
