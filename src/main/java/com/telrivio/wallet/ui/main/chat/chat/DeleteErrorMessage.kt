/*
 * Immutable ChatIntent wrapping one ChatMessage; equality follows that message's own equals.
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.telrivio.wallet.ui.main.chat.chat.ChatIntent

data class DeleteErrorMessage(val message: ChatMessage) : ChatIntent
