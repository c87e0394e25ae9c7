/*
 * ChatIntent wrapping one ChatMessage, equal to another holding an equal message.
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.telrivio.wallet.ui.main.chat.chat.ChatIntent

data class ReloadImage(val message: ChatMessage) : ChatIntent
