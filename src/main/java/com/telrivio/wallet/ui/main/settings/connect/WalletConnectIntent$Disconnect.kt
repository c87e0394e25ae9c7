/*
 * Intent asking the view model to disconnect a WalletConnect connection. The secondary constructor
 * builds it from a selection by taking that selection's wallet.
 */
package com.telrivio.wallet.ui.main.settings.connect

import com.telrivio.wallet.ui.main.settings.connect.common.UIWalletConnectData
import com.telrivio.wallet.ui.main.settings.connect.WalletConnectIntent

data class `WalletConnectIntent$Disconnect`(
  val uiWalletConnectData : UIWalletConnectData,
) : WalletConnectIntent() {

  /** Disconnects the connection the sheet shows. */
  constructor(selection : WalletConnectSelection) : this(selection.wallet)

  /**
   * Prints the short name Disconnect instead of the full backticked class name.
   */
  override fun toString() : String = "Disconnect(uiWalletConnectData=$uiWalletConnectData)"
}
