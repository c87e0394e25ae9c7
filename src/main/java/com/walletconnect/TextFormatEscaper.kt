package com.walletconnect

import android.widget.EditText
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveState

/** Text helpers; the amount field's editing switches. */
object TextFormatEscaper {
    /** A focused field shows its cursor while it is typed in. */
    fun enableEditing(edit: EditText) {
        edit.isCursorVisible = true
    }

    /** An unfocused field shows no cursor. */
    fun disableEditing(edit: EditText) {
        edit.isCursorVisible = false
    }

    /** The receive screen's coin search opens. */
    @JvmStatic
    fun reduce(action: SearchOpenedAction, viewState: ReceiveState): ReceiveState = viewState.copy(coinSearchOpened = true)
}
