/*
 * Filters and maps flow values for the chat dialog, chat request and account settings intents and
 * events. One collector instance serves a single case, chosen by the integer fixed at
 * construction. Each emit either passes one intent or event type on unchanged or casts the value
 * and emits a derived one, such as a loading flag, a search query or a filtered dialog list. No
 * state is kept between calls, so the caller must pair each index with a flow whose values fit
 * that case's cast.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.ChatConversation
import com.telrivio.wallet.ui.main.chat.dialogs.CloseSearch
import com.telrivio.wallet.ui.main.chat.dialogs.ConfirmDelete
import com.telrivio.wallet.ui.main.chat.dialogs.DialogsIntent
import com.telrivio.wallet.ui.main.chat.dialogs.DismissDelete
import com.telrivio.wallet.ui.main.chat.dialogs.OpenSearch
import com.telrivio.wallet.ui.main.chat.dialogs.PartialStateChange.CurrentClient
import com.telrivio.wallet.ui.main.chat.dialogs.PartialStateChange.Initial
import com.telrivio.wallet.ui.main.chat.dialogs.PartialStateChange.SearchUser
import com.telrivio.wallet.ui.main.chat.request.ChatRequestIntent
import com.telrivio.wallet.ui.main.chat.request.PartialStateChange.SetCurrentAddress
import com.telrivio.wallet.ui.main.chat.settings.AccountSettingsEvent
import com.telrivio.wallet.ui.main.chat.settings.AccountSettingsIntent
import kotlinx.coroutines.flow.FlowCollector
import org.dalvetec.android.library.Client
import org.dalvetec.android.library.ConsentState

/**
 * Collector whose behaviour is picked by [caseIndex]: it either forwards only values
 * of one type to [downstream], or maps each value to a state change and emits that.
 */
class xd3(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val caseIndex: Int
) : FlowCollector<Any?> {
    /**
     * Filtering cases return without emitting when the type does not match, so unmatched values
     * are dropped instead of raising an error.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // Cases 0 to 6 forward the value unchanged only when it is the named dialogs intent or
            // event.
            0 -> if (value is DialogsIntent.SetSearchText) downstream.emit(value)
            1 -> if (value is CloseSearch) downstream.emit(value)
            2 -> if (value is DialogsIntent.ToChat) downstream.emit(value)
            3 -> if (value is DialogsIntent.BlockUser) downstream.emit(value)
            4 -> if (value is DialogsIntent.CallDelete) downstream.emit(value)
            5 -> if (value is ConfirmDelete) downstream.emit(value)
            6 -> if (value is DismissDelete) downstream.emit(value)
            7 -> {
                // The cast is unchecked here, so a value of any other type throws
                // ClassCastException, and only the text goes on.
                downstream.emit((value as DialogsIntent.SetSearchText).text)
            }
            8 -> {
                // Keeps only conversations whose consent state is UNKNOWN; for example, three such
                // items with one unread give hasUnread true.
                val dialogs = (value as List<ChatConversation>).filter { it.consentState == ConsentState.UNKNOWN }
                // An empty filtered list makes any return false, so the update then reports no
                // unread items.
                val hasUnread = dialogs.any { !it.isRead }
                downstream.emit(UnreadRequestsUpdate(hasUnread))
            }
            9 -> {
                // A null value throws here because the cast is to non-null Boolean.
                val isLoading = value as Boolean
                downstream.emit(IsLoadingUpdate(isLoading))
            }
            10 -> {
                // The cast only checks the type; every value, including null, emits the same
                // ReadyState.
                value as OpenSearch?
                downstream.emit(ReadyState)
            }
            11 -> {
                // As with case 9, a null query throws because the cast target is non-null String.
                val query = value as String
                downstream.emit(SearchUser.SearchChange(query))
            }
            12 -> {
                // The value is unused apart from the type check, so every emission maps to ClientState.
                value as CloseSearch?
                downstream.emit(ClientState)
            }
            13 -> {
                // Null is accepted and passed inside CurrentClient unchanged.
                downstream.emit(CurrentClient(value as Client?))
            }
            14 -> {
                // Only ALLOWED conversations reach the initial dialogs, and the filtered list goes
                // through kb5.K0 before wrapping.
                val dialogs = (value as List<ChatConversation>).filter { it.consentState == ConsentState.ALLOWED }
                downstream.emit(Initial.Dialogs(kb5.K0(dialogs)))
            }
            // Cases 15 to 20 filter chat request intents the same way cases 0 to 6 filter dialog
            // intents.
            15 -> if (value is ChatRequestIntent.Back) downstream.emit(value)
            16 -> if (value is ChatRequestIntent.ToChat) downstream.emit(value)
            17 -> if (value is ChatRequestIntent.OpenSearch) downstream.emit(value)
            18 -> if (value is ChatRequestIntent.SetSearchText) downstream.emit(value)
            19 -> if (value is ChatRequestIntent.CloseSearch) downstream.emit(value)
            20 -> if (value is ChatRequestIntent.ToSpamList) downstream.emit(value)
            21 -> {
                val client = value as Client?
                downstream.emit(SetCurrentAddress(client?.address ?: ""))
            }
            // Cases 22 to 27 filter account settings events and the unblock intent.
            22 -> if (value is AccountSettingsEvent.OpenAvatarPicker) downstream.emit(value)
            23 -> if (value is AccountSettingsEvent.CloseAvatarPicker) downstream.emit(value)
            24 -> if (value is AccountSettingsEvent.AvatarSelected) downstream.emit(value)
            25 -> if (value is AccountSettingsIntent.UnblockUser) downstream.emit(value)
            26 -> if (value is AccountSettingsEvent.OpenBlockedAccounts) downstream.emit(value)
            27 -> if (value is AccountSettingsEvent.CloseBlockedAccounts) downstream.emit(value)
            // Index 28 emits nothing, and any index not listed, including negatives, falls to the
            // else branch below.
            28 -> Unit
            else -> if (value is AccountSettingsEvent.CloseChooseAccount) downstream.emit(value)
        }
    }
}
