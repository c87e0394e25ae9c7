/*
 * Holds the Error type, a gc9 that carries display text.
 */
package com.telrivio.wallet.ui.components

import com.walletconnect.gc9

class QRScanBottomSheetValidate {
    data class Error(val errorText: String) : gc9
}
