package com.telrivio.wallet.ui.main.chat

import android.content.Context
import org.dalvetec.android.library.DecodedMessage

/** The client message mapper as the chat client's collectors call it (DecodedMessage.toChatMessage). */
object ChatMessageMapper {
    /** [decodedMessage] as the chat shows it, counted read or not as [isRead] says. */
    fun toChatMessage(decodedMessage: DecodedMessage, context: Context, isRead: Boolean): ChatMessage =
        decodedMessage.toChatMessage(context, isRead)
}
