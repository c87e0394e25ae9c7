/*
 * ChatIntent carrying only a message id string; equal ids give equal intents.
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.telrivio.wallet.ui.main.chat.chat.ChatIntent

data class RemoveReaction(val messageId: String) : ChatIntent
