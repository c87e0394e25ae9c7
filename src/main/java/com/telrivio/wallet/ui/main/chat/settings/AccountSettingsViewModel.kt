/*
 * Builds the chat account settings screen's state as one StateFlow. Each source maps its values to
 * a PartialStateChange: the client state, the selected wallet's title, the conversations the user
 * denied, and the intents split by kind. The changes are merged and folded by scan onto a fixed
 * initial state, each one as it arrives. Because of SharingStarted.Eagerly, collection starts when
 * the view model is built. onEvent passes screen events on to onIntent.
 */
package com.telrivio.wallet.ui.main.chat.settings

import androidx.lifecycle.asFlow
import com.telrivio.wallet.managers.chat.ChatClientManager
import com.telrivio.wallet.managers.chat.common.DdChainAddress
import com.walletconnect.AccountSettingsFlow
import com.walletconnect.AccountSettingsState
import com.walletconnect.AvatarGenerator
import com.walletconnect.EnsAvatarCache
import com.walletconnect.OpenChooseAccountAction
import com.walletconnect.m4
import com.walletconnect.y4f
import com.walletconnect.yd3
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import org.dalvetec.android.library.ConsentState

/**
 * The chat account settings: the account's avatar, its wallet's name and the peers it blocked, whom
 * the screen can let in again ([AccountSettingsIntent.UnblockUser] through [onIntent]).
 */
class AccountSettingsViewModel(
    val chatClientManager: ChatClientManager,
    val chatManager: com.telrivio.wallet.managers.chat.ChatManager,
    val walletManager: com.walletconnect.WalletManager,
    val ensAddressManager: com.walletconnect.AddressResolver,
    val avatarRepository: EnsAvatarCache,
) : m4() {

    /**
     * Assigned once in init and never written again.
     */
    val state: StateFlow<AccountSettingsState>

    init {
        // All sheets are closed, texts and the blocked list are empty, and the avatar is generated
        // for the empty address; scan emits this first, and stateIn holds it until then.
        val initialState = AccountSettingsState(
            isOpenBlockedAccountList = false, isOpenChooseAccountList = false, blockedList = emptyList(), loading = false,
            walletName = "", isShowAvatarDialog = false, accountLink = "", ens = "", selfAvatar = AvatarGenerator.avatarFor(""),
        )
        // This one intents flow feeds every yd3 split and the filterIsInstance source below.
        val intents = o(c)
        // Each new conversation list replaces the blocked list whole. For example, three
        // conversations with one DENIED give a list of one address and topic pair.
        val blocked = chatClientManager.conversations.map { conversations ->
            PartialStateChange.BlockedList.Blocked(
                conversations.filter { it.consentState() == ConsentState.DENIED }.map { DdChainAddress(it.peerAddress, it.topic) }
            )
        }
        // The reducer casts every emission to PartialStateChange, so each merged source must emit
        // one.
        state = merge(
            AccountSettingsFlow(chatClientManager.clientState, this, 0),
            // The account's wallet, named under its address.
            chatClientManager.walletManager.selectedWallet.asFlow().map { PartialStateChange.Initial.WalletName(it?.title.orEmpty()) },
            blocked,
            // xd3's cases pick the intents: 25 the unblocks, 22 to 24, 26, 27 and 29 the sheets' events.
            AccountSettingsFlow(yd3(intents, 23), this, 1),
            merge<AccountSettingsEvent>(yd3(intents, 20), yd3(intents, 21), yd3(intents, 22), yd3(intents, 24), yd3(intents, 25), yd3(intents, 27))
                .map { PartialStateChange.Sheets(it) },
            intents.filterIsInstance<OpenChooseAccountAction>().map { PartialStateChange.OpenChooseAccount },
        ).scan(initialState) { state, change -> (change as PartialStateChange).reduce(state) }
            .stateIn(y4f.a(this), SharingStarted.Eagerly, initialState)
    }

    /** The screen's events: its sheets open and close; an unblock goes on as [AccountSettingsIntent.UnblockUser]. */
    fun onEvent(event: AccountSettingsEvent) {
        // An unblock with a null account is dropped, and a non-null one goes on as UnblockUser;
        // every other event reaches onIntent unchanged.
        if (event is AccountSettingsEvent.UnblockAccount) {
            event.account?.let { onIntent(AccountSettingsIntent.UnblockUser(it)) }
        } else {
            onIntent(event)
        }
    }
}
