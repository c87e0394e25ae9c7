package com.walletconnect

import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.telrivio.wallet.ui.main.chat.chat.Init
import kotlinx.coroutines.flow.Flow

// The names the chat's first-commit collectors (ChatIntentCollector, MessageCollector) read, joined
// to what the build holds under other names.

val Init.peerBlocked: Boolean get() = isPeerBlocked

val WalletPreferences.walletIdPreference: StringPreference get() = walletId

/** The ENS name of an address; empty when it has none. */
suspend fun AddressResolver.getEnsName(address: String): String = resolveEns(address).orEmpty()

fun shortenAddress(address: String): String = address.shortenAddress()

/** The last stored message of each chat of the current account. */
val ChatClientManager.messages: Flow<List<ChatMessage>> get() = chatDialogRepository.lastMessageList

/** UserSearchManager's names: the kept last messages, and the current client. */
val ChatClientManager.conversationUpdates: Flow<List<ChatMessage>> get() = messages

val ChatClientManager.clientUpdates get() = client

