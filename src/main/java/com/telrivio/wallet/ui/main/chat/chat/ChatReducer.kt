package com.telrivio.wallet.ui.main.chat.chat

import com.walletconnect.OversizeFileAction

/** The chat's reducer of a chosen file over the size limit. */
object ChatReducer {
    /** The oversize-file dialog shows, with the limit in MB that the action carries. */
    @JvmStatic
    fun apply(action: OversizeFileAction, state: ChatState): ChatState =
        state.copy(showOversizeFileDialog = true, fileSizeLimitMBytes = action.sizeLimit)
}
