/*
 * Chat UI event reporting a new audio playback progress for one message.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.ChatMessage

data class ChangeAudioProgress(val newProgress: Float, val message: ChatMessage) : ChatUiEvent
