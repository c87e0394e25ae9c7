package com.walletconnect

import com.telrivio.wallet.data.audio.PlayStatus
import com.telrivio.wallet.managers.chat.VoiceRecord
import com.telrivio.wallet.ui.main.chat.AudioMessage
import com.telrivio.wallet.ui.main.chat.chat.ChatViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

class VoiceRecordCollector(
    private val downstream: FlowCollector<SendAction.VoiceRecord>,
    private val viewModel: ChatViewModel
) : FlowCollector<SendAction.VoiceRecord> {

    override suspend fun emit(value: SendAction.VoiceRecord) {
        // Nothing is sent while the current record is being deleted.
        if (viewModel.state.value.voiceRecord?.isDeletingProcess == true) return

        viewModel.voiceRecorderRepository.loadAmplitudes()

        // With no current record, nothing is sent.
        val voiceRecord = viewModel.voiceRecorderRepository.recordStateFlow.firstOrNull() ?: return
        // Duration is in milliseconds, e.g. 7 seconds gives 7000.
        val audioMessage = AudioMessage(
            localUri = voiceRecord.fileUri,
            status = PlayStatus.PAUSED,
            localPath = voiceRecord.filePath,
            duration = voiceRecord.durationInSeconds.times(1000),
            amplitudes = voiceRecord.amplitudeList,
            ""
        )
        // Clear the finished record before handing the message on
        viewModel.voiceRecorderRepository.mutableRecordStateFlow.update { null }
        viewModel.messagesManager.addMessage(audioMessage)
    }

}
