/*
 * Carries the chosen background string as a qm8 change; equality compares only that string.
 */
package com.telrivio.wallet.ui.main.settings.wallet_personalization

import com.walletconnect.qm8

data class `PartialStateChange$WalletBackground$ChosenBackground`(val chosenBackground: String) : qm8 {
    // Reports the short state-change name
    override fun toString() = "ChosenBackground(chosenBackground=$chosenBackground)"
}
