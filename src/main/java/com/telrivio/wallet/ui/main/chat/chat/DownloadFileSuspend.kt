/*
 * Sends a DownloadFile intent for the selected message, then clears the selection.
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.telrivio.wallet.ui.main.chat.ChatMessage
import androidx.compose.runtime.MutableState as ss7

suspend fun ChatFragment.downloadFile(
    selectedMessage: ss7<ChatMessage?>,
    isClickAccept: ss7<Boolean>,
) {
    val message = selectedMessage.value
    // Returns early, leaving the selection in place, when nothing is selected or accept is false.
    if (message == null || !isClickAccept.value) return
    chatViewModel.m(ChatIntent.DownloadFile(message))
    selectedMessage.value = null
}
