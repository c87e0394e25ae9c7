/*
 * Puts the clipboard image value into chat state, and passing null clears it.
 */
package com.telrivio.wallet.ui.main.chat.chat

import android.net.Uri
import com.walletconnect.qg8
import com.walletconnect.sj8

data class OnImageFromClipBoard(val image: qg8<Uri, Double?>?) : sj8 {
    override fun a(viewState: ChatState): ChatState {
        return viewState.copy(imageFromClipboard = image)
    }
}
