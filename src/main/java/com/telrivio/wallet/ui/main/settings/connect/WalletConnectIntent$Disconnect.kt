package com.telrivio.wallet.ui.main.settings.connect

import com.telrivio.wallet.ui.main.settings.connect.common.UIWalletConnectData
import com.walletconnect.lwc

data class `WalletConnectIntent$Disconnect`(
  val uiWalletConnectData : UIWalletConnectData,
) : lwc() {

  /** Disconnects the connection the sheet shows. */
  constructor(selection : WalletConnectSelection) : this(selection.wallet)

  /**
   * Prints the bare name "Disconnect" without the class prefix.
   */
  override fun toString() : String = "Disconnect(uiWalletConnectData=$uiWalletConnectData)"
}
