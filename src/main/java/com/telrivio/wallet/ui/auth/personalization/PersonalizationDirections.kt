/*
 * Builds the navigation targets that leave the personalization screen, for the secret phrase
 * screen or the restore screen, each carrying the wallet name and card background as given.
 */
package com.telrivio.wallet.ui.auth.personalization

import com.walletconnect.NavDirections

object PersonalizationDirections  {

    fun toSecretPhraseFragment(walletName: String, background: String): NavDirections
    = PersonalizationFragmentDirectionsActionPersonalizationFragmentToSecretPhraseFragment(
        walletName, background
    )
    fun toRestoreFragment(walletName: String, background: String): NavDirections
            = PersonalizationFragmentDirectionsActionPersonalizationFragmentToRestoreFragment(
        walletName, background
    )
}
