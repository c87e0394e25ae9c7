/*
 * ChatIntent holding one ChatMessage, equal to any other holding an equal message.
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.telrivio.wallet.ui.main.chat.chat.ChatIntent

data class ResendErrorMessage(val message: ChatMessage) : ChatIntent
