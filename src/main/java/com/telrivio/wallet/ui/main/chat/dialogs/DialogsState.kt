/*
 * Immutable snapshot of the chat-list screen: all conversations and the filtered set, the current
 * client, search, loading and delete-alert flags, and the user's avatar.
 */
package com.telrivio.wallet.ui.main.chat.dialogs

import com.telrivio.wallet.managers.chat.common.Avatar
import com.telrivio.wallet.ui.main.chat.ChatConversation
import kotlinx.collections.immutable.ImmutableSet
import org.dalvetec.android.library.Client

/**
 * As a data class it compares by value, so a StateFlow holding it drops a snapshot equal to the
 * current one.
 */
data class DialogsState(
    val dialogs: ImmutableSet<ChatConversation>,
    val filteredDialogs: ImmutableSet<ChatConversation>,
    val currentClient: Client?,
    val hasUnreadRequest: Boolean,
    val searchText: String,
    val isOpenSearchBar: Boolean,
    val isLoading: Boolean,
    val showDeleteAlertDialog: Boolean,
    val deletionChatAddress: String?,
    val deletionChatTopic: String?,
    val selfAvatar: Avatar,
) {
    companion object
}
