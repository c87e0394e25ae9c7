package com.walletconnect

import androidx.compose.ui.text.input.TextFieldValue
import com.telrivio.wallet.ui.main.chat.new_chat.State

/** What the new chat sheet hands its view model (NewChatViewModel.handleIntent), under the sheet's own name. */
typealias NewChatIntent = com.telrivio.wallet.ui.main.chat.new_chat.NewChatIntent

/** The new chat sheet's reset (DefaultSwitchIntent): the sheet closes and starts afresh. */
interface FlowEvent : NewChatIntent

/** The new chat sheet shows ([status] true) or closes; either way it starts afresh. */
data class StatusIntent(val status: Boolean) : NewChatIntent

/** The user search opens ([enabled] true, with the keyboard) or closes; its text and results clear. */
data class SwitchIntent(val enabled: Boolean) : NewChatIntent

/** The QR scanner for an address opens or closes. */
data class QrScanIntent(val isOpen: Boolean) : NewChatIntent

object NewChatDefaults {
    /** A closed sheet: no search, no results, nothing loading. */
    fun defaultState() = State(
        isLoading = false, shouldShowNewChatBottomSheet = false, searchText = TextFieldValue(), isOpenSearch = false,
        isKeyboardShown = false, isSearchInProgress = false, usersList = emptyList(), accountLink = "", isOpenQRScan = false,
    )
}
