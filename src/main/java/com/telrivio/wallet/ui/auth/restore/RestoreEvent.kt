/*
 * Four nested data classes each carry one text; they extend vw9, not the sealed RestoreEvent.
 */
package com.telrivio.wallet.ui.auth.restore

import com.walletconnect.vw9

sealed class RestoreEvent {
    data class Input(val text: String) : vw9()
    data class PasteFromClipBoard(val text: String) : vw9()
    data class PasteFromQr(val text: String) : vw9()
    data class PasteFromFile(val text: String) : vw9()
}
