package com.telrivio.wallet.ui.main.chat.chat

import com.walletconnect.sj8

/** The voice message is being thrown away: the screen shows it going while its file is deleted. */
internal data object VoiceRecordCancelEvent : sj8 {
    override fun a(viewState: ChatState): ChatState =
        viewState.copy(voiceRecord = viewState.voiceRecord?.copy(isDeletingProcess = true))
}

/** The voice message goes on recording without the finger on the microphone (hl1). */
internal data object VoiceRecordHold : sj8 {
    override fun a(viewState: ChatState): ChatState =
        viewState.copy(voiceRecord = viewState.voiceRecord?.copy(isHold = true, isShowHoldView = false))
}
