/*
 * Cancels a voice record for a flow: returns at once unless a record exists and is not being
 * deleted, otherwise cancels the recorder's launchRecording() result, emits
 * VoiceRecordCancelEvent, waits 1000 ms, cancels again, then deletes the recorded file and clears
 * voiceRecordState.
 */
package com.telrivio.wallet.ui.main.chat.chat

import java.io.File

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class VoiceRecordCleanup(
    val viewModel: ChatViewModel
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // No record, or one already being deleted, returns at once.
        if (viewModel.state.value.voiceRecord == null) {
            return
        }
        val record = viewModel.state.value.voiceRecord
        if (record != null && record.isDeletingProcess) {
            return
        }
        viewModel.voiceRecorder.launchRecording().cancel()
        collector.emit(VoiceRecordCancelEvent)
        delay(1000L)
        val recorder = viewModel.voiceRecorder
        recorder.launchRecording().cancel()
        // voiceRecordState is read only after the delay, so whatever record it holds then is
        // deleted; a failed delete is swallowed by runCatching and the state is cleared
        // regardless.
        val recordState = recorder.voiceRecordState
        val value = recordState.value
        if (value != null) {
            runCatching {
                File(value.filePath).delete()
            }
            recordState.update { null }
        }
    }
}
