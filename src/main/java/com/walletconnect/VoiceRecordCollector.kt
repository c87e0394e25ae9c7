/*
 * On each emission, turns the recorder's latest record into a chat audio message and adds it to
 * the chat. Nothing happens while a record deletion is in progress.
 */
package com.walletconnect

import com.telrivio.wallet.data.audio.PlayStatus
import com.telrivio.wallet.managers.chat.VoiceRecord
import com.telrivio.wallet.ui.main.chat.AudioMessage
import com.telrivio.wallet.ui.main.chat.chat.ChatViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

class VoiceRecordCollector(
    private val downstream: FlowCollector<jl1>,
    private val viewModel: ChatViewModel
) : FlowCollector<jl1> {

    override suspend fun emit(value: jl1) {
        // Emissions during deletion are dropped, so a record that is being deleted is never sent.
        if (viewModel.state.value.voiceRecord?.isDeletingProcess == true) return

        viewModel.voiceRecorderRepository.loadAmplitudes()

        // Nothing is sent if the record flow ends without an element or its first element is null.
        val voiceRecord = viewModel.voiceRecorderRepository.recordStateFlow.firstOrNull() ?: return
        // The duration is stored in milliseconds, so 4 seconds becomes 4000.
        val audioMessage = AudioMessage(
            uri = voiceRecord.fileUri,
            status = PlayStatus.PAUSED,
            filePath = voiceRecord.filePath,
            durationInMillis = voiceRecord.durationInSeconds.times(1000),
            histogram = voiceRecord.amplitudeList,
            ""
        )
        // Clear the finished record before handing the message on
        viewModel.voiceRecorderRepository.recordState.update { null }
        viewModel.messagesManager.addMessage(audioMessage)
    }

}
