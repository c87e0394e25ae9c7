/*
 * A wallets intent that carries a QR string, printed as ProceedQR.
 */
package com.telrivio.wallet.ui.main.wallets

import com.walletconnect.WalletsIntent

data class WalletsIntentProceedQR(val qr: String) : WalletsIntent {
  override fun toString(): String = "ProceedQR(qr=$qr)"
}
