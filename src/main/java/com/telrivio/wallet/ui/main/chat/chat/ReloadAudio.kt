package com.telrivio.wallet.ui.main.chat.chat

import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.walletconnect.ll1

/**
 * Carries the full ChatMessage, and equality follows ChatMessage equality, as in ReloadImage.
 */
data class ReloadAudio(val message: ChatMessage) : ll1
