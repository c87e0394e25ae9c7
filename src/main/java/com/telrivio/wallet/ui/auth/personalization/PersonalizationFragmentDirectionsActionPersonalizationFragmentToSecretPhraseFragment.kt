/*
 * Navigation action from personalization to the secret phrase screen. actionId selects the route,
 * and arguments builds a new Bundle holding the wallet name and background on every read.
 */
package com.telrivio.wallet.ui.auth.personalization

import android.os.Bundle
import com.telrivio.wallet.R
import com.walletconnect.NavAction

internal data class PersonalizationFragmentDirectionsActionPersonalizationFragmentToSecretPhraseFragment(
  val walletName: String,
  val background: String
) : NavAction {
  override val actionId: Int = R.id.action_personalizationFragment_to_secretPhraseFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The receiving screen must read this value under the key "wallet_name"; renaming the key
      // here breaks that lookup.
      result.putString("wallet_name", this.walletName)
      result.putString("background", this.background)
      return result
    }

  override fun toString(): String =
    "ActionPersonalizationFragmentToSecretPhraseFragment(walletName=$walletName, background=$background)"
}
