package com.telrivio.wallet.ui.main.settings.connect

import com.walletconnect.lwc

data class `WalletConnectIntent$ProceedQR`(
  val qr : String,
) : lwc() {

  /**
   * Prints the full scanned text, unmasked.
   */
  override fun toString() : String = "ProceedQR(qr=$qr)"
}
