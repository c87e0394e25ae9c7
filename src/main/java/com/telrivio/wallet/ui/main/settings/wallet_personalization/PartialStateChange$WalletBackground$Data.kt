/*
 * Carries a whole WalletPersonalization as a qm8 change, whereas ChosenBackground holds only the
 * background string.
 */
package com.telrivio.wallet.ui.main.settings.wallet_personalization

import com.walletconnect.qm8

data class `PartialStateChange$WalletBackground$Data`(val personalization: WalletPersonalization) : qm8 {
    // Reports the short state-change name
    override fun toString() = "Data(personalization=$personalization)"
}
