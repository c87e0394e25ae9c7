/*
 * Feeds a Conversation's streamed messages into a MessageCollector built from the given filter and
 * ids, suspending while it collects.
 */
package com.walletconnect

import org.dalvetec.android.library.Conversation

suspend fun streamConversation(conversation: Conversation, filter: ChatScopeHolder, ids: List<Any?>) {
    conversation.streamMessages().collect(MessageCollector(filter, ids))
}
