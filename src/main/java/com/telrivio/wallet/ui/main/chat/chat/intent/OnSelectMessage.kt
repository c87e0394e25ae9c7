/*
 * ChatIntent with a nullable ChatMessage; the two Floats default to 0f and both Booleans to false,
 * so OnSelectMessage(msg) alone is valid.
 */
package com.telrivio.wallet.ui.main.chat.chat.intent

import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.telrivio.wallet.ui.main.chat.chat.ChatIntent

data class OnSelectMessage(
    val message: ChatMessage?,
    val selfRectHeight: Float = 0f,
    val selfRectBottom: Float = 0f,
    val isLastInBlock: Boolean = false,
    val isSingleLineTextMessage: Boolean = false
) : ChatIntent
