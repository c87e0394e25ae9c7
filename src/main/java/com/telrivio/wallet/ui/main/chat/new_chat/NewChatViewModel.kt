/*
 * Holds the new-chat sheet state in a MutableStateFlow, plus a separate flow for the search text,
 * and changes both only through handleIntent. Most intents copy the current state with a few
 * fields changed. StatusIntent and DefaultSwitchIntent instead rebuild it from
 * NewChatDefaults.defaultState() and clear the search text. At construction, a coroutine launched
 * on y4f.a(this) hands the view model to chatManager.invoke. SearchUser describes one user row.
 */
package com.telrivio.wallet.ui.main.chat.new_chat

import com.telrivio.wallet.managers.chat.common.Avatar
import com.walletconnect.AddressResolver
import com.walletconnect.DefaultSwitchIntent
import com.walletconnect.NewChatDefaults
import com.walletconnect.NewChatIntent
import com.walletconnect.QrScanIntent
import com.telrivio.wallet.managers.chat.ChatManager as RequestHandler
import com.walletconnect.StatusIntent
import com.walletconnect.SwitchIntent
import com.walletconnect.jxb
import com.walletconnect.y4f
import com.walletconnect.yqc
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * A view model class responsible for handling new chat events
 */
class NewChatViewModel(
    val chatManager: RequestHandler,
    val ensAddressManager: AddressResolver
) : yqc() {
    /** The chat list's request to the new chat sheet, and the sheet's modes (NewChatEvents.kt). */
    typealias State = NewChatRequest
    typealias ViewState = NewChatViewState

    /**
     * Every change goes through update, so each new state is derived from the one before it.
     */
    private val _uiState = MutableStateFlow(NewChatDefaults.defaultState())
    val uiState = _uiState

    /**
     * Only SetSearchText writes real text here. Every reset path writes "" instead.
     */
    private val _searchText = MutableStateFlow("")
    val searchTextFlow = _searchText.asStateFlow()
    /** The search text, as collectSearchText reads it. */
    val searchText get() = searchTextFlow

    init {
        // Runs once, when the view model is created, passing this instance to chatManager.
        y4f.a(this).launch {
            chatManager.invoke(this@NewChatViewModel)
        }
    }

    private fun handleStatusIntent(intent: StatusIntent) {
        _searchText.value = ""
        // Starts again from a fresh default state
        _uiState.update {
            // Only shouldShowNewChatBottomSheet comes from the intent, so accountLink and any
            // search results are dropped. For example, StatusIntent(true) shows the sheet with
            // every other field at its default.
            NewChatDefaults.defaultState().copy(shouldShowNewChatBottomSheet = intent.status)
        }
    }

    fun handleIntent(intent: NewChatIntent) {
        when (intent) {
            is Intent.Initial -> _uiState.update { stateToUpdate ->
                stateToUpdate.copy(accountLink = intent.accountLink)
            }

            is StatusIntent -> handleStatusIntent(intent)

            is Intent.SetSearchText -> {
                // The flow gets intent.text.text while the state keeps the whole jxb value.
                // Setting text also forces isOpenSearch to true.
                _searchText.value = intent.text.text
                _uiState.update { stateToUpdate ->
                    stateToUpdate.copy(isOpenSearch = true, searchText = intent.text)
                }
            }

            is SwitchIntent -> {
                _searchText.value = ""
                // Turning search on or off both clear the users, loading flag and text. The
                // keyboard visibility follows enabled.
                _uiState.update { stateToUpdate ->
                    stateToUpdate.copy(
                        isOpenSearch = intent.enabled,
                        isKeyboardShown = intent.enabled,
                        isLoading = false,
                        usersList = emptyList(),
                        searchText = jxb()
                    )
                }
            }

            is DefaultSwitchIntent -> {
                // Behaves exactly like StatusIntent(false): it hides the sheet and resets every
                // field.
                handleStatusIntent(StatusIntent(false))
            }

            is QrScanIntent -> {
                _uiState.update {
                    it.copy(isOpenQRScan = intent.isOpen)
                }
            }
        }
    }

    /**
     * The id defaults to the peer address prefixed with "ID-", so peerAddress "abc" gives id
     * "ID-abc".
     */
    data class SearchUser(
        val peerAddress: String,
        val selfAddress: String,
        val avatar: Avatar,
        val topic: String,
        val ens: String,
        val isBlocked: Boolean,
        val id: String = "ID-$peerAddress",
    )

    /**
     * These nested types implement NewChatIntent, so handleIntent matches them alongside the other
     * intents.
     */
    interface Intent {
        data class SetSearchText(val text: jxb) : NewChatIntent
        data class Initial(val accountLink: String) : NewChatIntent
    }
}
