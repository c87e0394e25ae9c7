/*
 * ChatIntent pairing a unicode string with a message id; both fields decide equality.
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.telrivio.wallet.ui.main.chat.chat.ChatIntent

data class SetReaction(val unicode: String, val messageId: String) : ChatIntent
