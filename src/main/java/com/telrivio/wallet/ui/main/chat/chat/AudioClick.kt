package com.telrivio.wallet.ui.main.chat.chat

import com.telrivio.wallet.data.audio.TelrivioAudio
import com.telrivio.wallet.ui.main.chat.chat.ChatIntent

/**
 * A data class, so two clicks carrying equal TelrivioAudio values compare equal.
 */
data class AudioClick(val audio: TelrivioAudio) : ChatIntent
