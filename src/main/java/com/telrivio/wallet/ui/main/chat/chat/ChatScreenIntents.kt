package com.telrivio.wallet.ui.main.chat.chat

import androidx.compose.ui.platform.ClipboardManager
import com.telrivio.wallet.ui.main.chat.ChatMessage

/** An action of the selected message's menu (reply, copy its text, resend, delete the failed one). */
data class MessageAction(
    val action: ChatState.MessageActions,
    val message: ChatState.SelectMessageModel,
    val clipboardManager: ClipboardManager,
) : ChatIntent

/** A reaction under a message tapped: the user's own comes off, another's is added as the user's too. */
data class ToggleReaction(val reaction: ChatMessage.Reaction) : ChatIntent

/** The emoji picker's search field took (true) or gave up (false) the keyboard. */
data class SearchFocusChanged(val focused: Boolean) : ChatIntent
