/*
 * Navigation action from personalization to restore. actionId selects the route, and arguments
 * builds a new Bundle holding the wallet name and background each time it is read.
 */
package com.telrivio.wallet.ui.auth.personalization

import android.os.Bundle
import com.telrivio.wallet.R
import com.walletconnect.NavAction

internal data class PersonalizationFragmentDirectionsActionPersonalizationFragmentToRestoreFragment(
  val walletName: String,
  val background: String
) : NavAction {
  override val actionId: Int = R.id.action_personalizationFragment_to_restoreFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The receiving screen must read this value under the key "walletName"; renaming the key
      // here breaks that lookup.
      result.putString("walletName", this.walletName)
      result.putString("background", this.background)
      return result
    }

  override fun toString(): String =
    "ActionPersonalizationFragmentToRestoreFragment(walletName=$walletName, background=$background)"
}
