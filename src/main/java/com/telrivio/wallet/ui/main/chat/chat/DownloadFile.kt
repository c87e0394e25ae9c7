/*
 * ChatIntent holding a single ChatMessage, compared and copied through that field.
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.telrivio.wallet.ui.main.chat.chat.ChatIntent

data class DownloadFile(val message: ChatMessage) : ChatIntent
