package com.telrivio.wallet.ui.main.chat.request

import com.telrivio.wallet.ui.main.chat.ChatConversation
import com.telrivio.wallet.ui.main.chat.dialogs.filterDialogs
import com.walletconnect.jge
import com.walletconnect.ko5
import kotlinx.collections.immutable.toImmutableList

/** The requests of [list] whose peer holds [text], as the chat list's search narrows it. */
fun jge.n(text: String, list: ko5<*>): ko5<*> =
    filterDialogs(text, list.filterIsInstance<ChatConversation>()).toImmutableList()
