/*
 * Acts on a RestoreState only once walletCreated is true. If a wallet already exists, it navigates
 * with ex9() and finishes the activity. Otherwise it opens the PIN screen in create mode with the
 * pasted phrase.
 */
package com.telrivio.wallet.ui.auth.restore

import com.telrivio.wallet.ui.auth.pin.PinType
import com.walletconnect.ex9
import com.walletconnect.l8e
import com.walletconnect.rge
import com.walletconnect.uw9

class WalletCreatedCollector(
  private val state: RestoreState,
  private val fragment: RestoreFragment,
  private val onComplete: (uw9) -> Unit
) {
  fun run() {
    if (state.walletCreated) {
      val wallet = state.hasWallet
      if (wallet) {
        l8e.j(rge.s(fragment), ex9())
        fragment.requireActivity().finish()
      } else {
        val navController = rge.s(fragment)
        l8e.j(
          navController,
          RestoreFragmentDirections.ActionRestoreFragmentToPinFragment(
            phrase = state.pasteText,
            type = PinType.Create,
            walletName = fragment.navArgs.walletName,
            background = fragment.navArgs.background
          )
        )
      }

      // This runs after either branch, so completion is signalled exactly once per successful run.
      onComplete(uw9.a)
    }
  }
}
