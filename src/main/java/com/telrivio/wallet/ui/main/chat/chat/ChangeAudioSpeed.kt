/*
 * Immutable ChatIntent carrying one AudioSpeed value; equality compares that value.
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.telrivio.wallet.data.audio.AudioSpeed
import com.telrivio.wallet.ui.main.chat.chat.ChatIntent

data class ChangeAudioSpeed(val currentSpeed: AudioSpeed) : ChatIntent
