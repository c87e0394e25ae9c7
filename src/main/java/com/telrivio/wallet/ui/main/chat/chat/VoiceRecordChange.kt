/*
 * Sets or clears the voice recording in chat state, and a null record clears it.
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.telrivio.wallet.managers.chat.VoiceRecord
import com.walletconnect.sj8

internal data class VoiceRecordChange(val record: VoiceRecord?) : sj8 {
    override fun a(viewState: ChatState): ChatState {
       return viewState.copy(
           voiceRecord = record?.run {
               // An existing entry keeps its flags and swaps only the record; otherwise a new
               // entry starts with the flags false, true, false, false.
               viewState.voiceRecord?.copy(record = this) ?: ChatState.ChatVoiceRecord(
                   this, false, true, false, false
               )
           }
       )
    }
}
