/*
 * Declares SharePDF, a tz5 implementation that carries a single Uri.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice

import android.net.Uri
import com.walletconnect.tz5

object InvoiceSingleEvent {

    data class SharePDF(val uri: Uri): tz5
}
