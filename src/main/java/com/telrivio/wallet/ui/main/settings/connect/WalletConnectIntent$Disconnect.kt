package com.telrivio.wallet.ui.main.settings.connect

import com.telrivio.wallet.ui.main.settings.connect.common.UIWalletConnectData
import com.walletconnect.lwc

data class `WalletConnectIntent$Disconnect`(
  val uiWalletConnectData : UIWalletConnectData,
) : lwc() {

  /**
   * Prints the bare name "Disconnect" without the class prefix.
   */
  override fun toString() : String = "Disconnect(uiWalletConnectData=$uiWalletConnectData)"
}
