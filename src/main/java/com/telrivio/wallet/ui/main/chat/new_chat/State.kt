/*
 * Snapshot of the new-chat screen: loading and search flags, bottom sheet, keyboard and QR-scanner
 * visibility, the query and the matched users.
 */
package com.telrivio.wallet.ui.main.chat.new_chat

import com.walletconnect.AmountValue

data class State(
    val isLoading: Boolean,
    val shouldShowNewChatBottomSheet: Boolean,
    val searchText: AmountValue,
    val isOpenSearch: Boolean,
    val isKeyboardShown: Boolean,
    val isSearchInProgress: Boolean,
    val usersList: List<AutocompleteItem>,
    val accountLink: String,
    val isOpenQRScan: Boolean
)
