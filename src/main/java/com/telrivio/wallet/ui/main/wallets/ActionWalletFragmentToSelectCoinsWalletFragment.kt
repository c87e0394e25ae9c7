/*
 * Builds the navigation request from the wallet screen to the coin selection screen. Its only
 * argument is the request string, stored under "request" in a new Bundle.
 */
package com.telrivio.wallet.ui.main.wallets

import android.os.Bundle
import com.walletconnect.NavDirections

internal data class ActionWalletFragmentToSelectCoinsWalletFragment(
  val request: String
) : NavDirections {
  override val actionId: Int = com.telrivio.wallet.R.id.action_walletFragment_to_selectCoinsWalletFragment

  override val arguments: Bundle
    get() {
        val result = Bundle()
        result.putString("request", request)
        return result
    }
}
