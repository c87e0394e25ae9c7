/*
 * Renders the body of the new-chat sheet from a NewChatState. A header and a search field are
 * always shown. Below them is a centered spinner while loading, an empty state when search is
 * closed and there are no users, or otherwise the user list with a fading invalid-address message.
 * User actions go back out as NewChatIntent values through onIntent.
 */
package com.telrivio.wallet.ui.main.chat.new_chat

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.walletconnect.DefaultSwitchIntent
import com.walletconnect.NewChatIntent

@Composable
internal fun NewChatSheetContent(
    uiState: NewChatState,
    onIntent: (NewChatIntent) -> Unit,
    onUserSelect: (NewChatViewModel.SearchUser) -> Unit
) {
    // The header's callback sends DefaultSwitchIntent, which NewChatViewModel handles by resetting
    // to the default state with the sheet hidden.
    NewChatHeader( {
        onIntent(DefaultSwitchIntent.instance)
    })
    NewChatSearchField(
        uiState.isOpenSearch,
        isKeyboardShown = uiState.isKeyboardShown,
        searchText = uiState.searchText,
        onIntent,
    )
    when {
        uiState.isLoading -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }

        else -> {
            // The empty state needs both conditions. With search open, an empty list still takes
            // the else branch, so the invalid-address message can appear there.
            if (!uiState.isOpenSearch && uiState.usersList.isEmpty()) {
                EmptyState(
                    LocalContext.current, uiState.accountLink
                )
            } else {
                Box {
                    // The message fades in only when the search has finished, no users are in the
                    // list, and searchText.a.d is non-empty. An empty search text therefore never
                    // shows it.
                    AnimatedVisibility(
                        visible = !uiState.isSearchInProgress && uiState.usersList.isEmpty() && uiState.searchText.a.d.isNotEmpty(),
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        InvalidAddressMessage()
                    }
                    val newChatList = uiState.usersList

                    // onUserSelect runs before DefaultSwitchIntent resets the state, so the caller
                    // gets the chosen user before the sheet closes.
                    NewChatList(users = newChatList, onItemClick = { userId ->
                        onUserSelect(userId)
                        onIntent(DefaultSwitchIntent.instance)
                    })
                }
            }
        }
    }
}
