/*
 * Maps the recorder library's state changes onto the status of the current voice record.
 */
package com.telrivio.wallet.managers.chat

import com.github.squti.androidwaverecorder.RecorderState
import kotlinx.coroutines.flow.update

class RecorderStateHandler(private val manager: VoiceRecorderManager) : (RecorderState) -> Unit {
    override fun invoke(newStatus: RecorderState) {
        manager.recordState.update { current ->
            current?.copy(
                status = when (newStatus) {
                    RecorderState.RECORDING -> VoiceRecord.RecordStatus.RECORD
                    // Stop and pause both become PAUSE; with no current record the state stays
                    // null.
                    RecorderState.PAUSE, RecorderState.STOP -> VoiceRecord.RecordStatus.PAUSE
                }
            )
        }
    }
}
