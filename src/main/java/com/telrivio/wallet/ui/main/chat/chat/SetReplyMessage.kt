/*
 * ChatIntent with a nullable ChatMessage, so it can carry a message or none.
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.telrivio.wallet.ui.main.chat.chat.ChatIntent

data class SetReplyMessage(val message: ChatMessage?) : ChatIntent
