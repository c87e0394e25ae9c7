/*
 * Lists the actions the chat request screen can dispatch: search edits and toggles, opening a chat
 * by topic, back, and the spam list.
 */
package com.telrivio.wallet.ui.main.chat.request

import com.walletconnect.nn1

sealed interface ChatRequestIntent : nn1 {
    data class SetSearchText(val text: String) : ChatRequestIntent

    data class ToChat(val topic: String) : ChatRequestIntent

    object Back : ChatRequestIntent

    object OpenSearch : ChatRequestIntent

    object CloseSearch : ChatRequestIntent

    object ToSpamList : ChatRequestIntent
}
