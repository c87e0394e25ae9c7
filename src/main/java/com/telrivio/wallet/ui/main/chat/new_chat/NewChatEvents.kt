package com.telrivio.wallet.ui.main.chat.new_chat

import androidx.compose.ui.text.input.TextFieldValue
import com.walletconnect.StatusIntent
import kotlinx.coroutines.flow.StateFlow

// What the chat list (DialogsFragment) hands the new chat sheet's view model.

/** The sheet's modes: Input opens it for an address to be typed. */
enum class NewChatViewState { Input }

/** The sheet opened in [state], with a scanned QR code's text as the search ([qrData], may be empty). */
data class NewChatRequest(val state: NewChatViewState, val qrData: String)

/** The sheet's state, as the chat list reads it. */
val NewChatViewModel.viewState: StateFlow<State> get() = uiState

/** Opens the new chat sheet afresh; a scanned address becomes its search text. */
fun NewChatViewModel.processEvent(request: NewChatRequest) {
    handleIntent(StatusIntent(true))
    if (request.qrData.isNotEmpty()) handleIntent(NewChatViewModel.Intent.SetSearchText(TextFieldValue(request.qrData)))
}
