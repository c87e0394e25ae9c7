/*
 * ChatIntent carrying one text string, compared by that string.
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.telrivio.wallet.ui.main.chat.chat.ChatIntent

data class SendMessage(val message: String) : ChatIntent
