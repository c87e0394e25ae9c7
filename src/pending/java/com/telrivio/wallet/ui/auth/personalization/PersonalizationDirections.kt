package com.telrivio.wallet.ui.auth.personalization

import com.walletconnect.nv7

object PersonalizationDirections  {

    /**
     * Both destinations take the same two arguments in this order: wallet name, then background.
     */
    fun toSecretPhraseFragment(walletName: String, background: String): nv7
    = PersonalizationFragmentDirections.ActionPersonalizationFragmentToSecretPhraseFragment(
        walletName, background
    )
    fun toRestoreFragment(walletName: String, background: String): nv7
            = PersonalizationFragmentDirections.ActionPersonalizationFragmentToRestoreFragment(
        walletName, background
    )
}
