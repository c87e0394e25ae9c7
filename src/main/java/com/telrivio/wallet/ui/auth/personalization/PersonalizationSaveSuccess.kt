/*
 * View-state source carrying a saved WalletPersonalization; toString prints it as
 * SaveSuccess(personalization=...).
 */
package com.telrivio.wallet.ui.auth.personalization

import com.walletconnect.ViewStateSource

data class PersonalizationSaveSuccess(val personalization: WalletPersonalization) : ViewStateSource {
    override fun toString(): String = "SaveSuccess(personalization=$personalization)"
}
