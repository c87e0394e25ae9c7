package com.walletconnect

import android.widget.EditText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

object EditTextFlows {
    /** The field's text after each change, while collected (the first commit's observeEditTextChanges). */
    @JvmStatic
    fun textChangesFlow(editText: EditText): Flow<String> = callbackFlow { observeEditTextChanges(editText) }
}
