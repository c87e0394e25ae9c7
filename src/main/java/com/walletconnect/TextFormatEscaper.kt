package com.walletconnect

import android.widget.EditText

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
}
