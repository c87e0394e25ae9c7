package com.telrivio.wallet.ui.main.chat.chat

import com.telrivio.wallet.data.audio.AudioSpeed
import com.walletconnect.ll1

/**
 * Carries a single AudioSpeed value, and equality depends on that value alone.
 */
data class ChangeAudioSpeed(val currentSpeed: AudioSpeed) : ll1
