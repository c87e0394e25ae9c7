/*
 * Intent carrying the connection whose chain list should be opened.
 */
package com.telrivio.wallet.ui.main.settings.connect

import com.telrivio.wallet.ui.main.settings.connect.common.UIWalletConnectData
import com.telrivio.wallet.ui.main.settings.connect.WalletConnectIntent

data class `WalletConnectIntent$OpenChains`(
  val uiWalletConnectData : UIWalletConnectData,
) : WalletConnectIntent() {

  /**
   * Prints the short name OpenChains instead of the full backticked class name.
   */
  override fun toString() : String = "OpenChains(uiWalletConnectData=$uiWalletConnectData)"
}
