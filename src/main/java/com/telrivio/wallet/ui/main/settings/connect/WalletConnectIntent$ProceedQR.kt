/*
 * Intent carrying the raw text read by the QR scanner, for the view model to act on.
 */
package com.telrivio.wallet.ui.main.settings.connect

import com.telrivio.wallet.ui.main.settings.connect.WalletConnectIntent

data class `WalletConnectIntent$ProceedQR`(
  val qr : String,
) : WalletConnectIntent() {

  override fun toString() : String = "ProceedQR(qr=$qr)"
}
