/*
 * ChatIntent holding one ChatMessage; copies and comparisons go through that field.
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.telrivio.wallet.ui.main.chat.chat.ChatIntent

data class ReloadAudio(val message: ChatMessage) : ChatIntent
