/*
 * Intent carrying the connection whose details should be opened.
 */
package com.telrivio.wallet.ui.main.settings.connect

import com.telrivio.wallet.ui.main.settings.connect.common.UIWalletConnectData
import com.telrivio.wallet.ui.main.settings.connect.WalletConnectIntent

data class `WalletConnectIntent$OpenDetails`(
  val uiWalletConnectData : UIWalletConnectData,
) : WalletConnectIntent() {

  /**
   * Prints the short name OpenDetails instead of the full backticked class name.
   */
  override fun toString() : String = "OpenDetails(uiWalletConnectData=$uiWalletConnectData)"
}
