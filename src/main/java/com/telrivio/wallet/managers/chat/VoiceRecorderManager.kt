package com.telrivio.wallet.managers.chat

import android.content.Context
import androidx.core.net.toUri
import com.walletconnect.VoiceAmplitudeDecoder
import com.walletconnect.VoiceRecorder
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import linc.com.amplituda.AmplitudaResult

class VoiceRecorderManager(private val apl: Context) {
    /** The app's context: the voice messages are written to its cache (ChatIntentCollector3). */
    val context: Context get() = apl

    /**
     * Built on first access; its handler writes status changes back into recordState.
     */
    val recorder by lazy { VoiceRecorder(apl, RecorderStateHandler(this), AmplitudeUpdater(this)::invoke, DurationUpdater(this)::invoke) }

    val recordState: MutableStateFlow<VoiceRecord?> = MutableStateFlow(null)
    val recordStateFlow = recordState.asStateFlow()

    /** The record that the chat shows and cleans up (VoiceRecordCleanup). */
    val voiceRecordState get() = recordState

    /** The recorder, for the chat to stop it (VoiceRecordCleanup). */
    fun launchRecording(): VoiceRecorder = recorder

    // Stops the recorder, then fills the current record with its amplitudes and duration.
    suspend fun loadAmplitudes() {
        withContext(Dispatchers.IO) {
            recorder.c()
            // With no current record, nothing is processed or updated.
            recordState.value?.run {
                val amplitudaResult = withContext(Dispatchers.IO) {
                    VoiceAmplitudeDecoder.a
                        .processAudio(apl, File(filePath))
                        .await()
                }
                // A null result leaves the amplitudes and duration unchanged.
                if (amplitudaResult != null) {
                    // Copying the latest value keeps any status change made during processing, and
                    // writes nothing if the record was cleared meanwhile.
                    recordState.update { prevRecordState ->
                        prevRecordState?.copy(
                            amplitudeList = amplitudaResult.amplitudesAsList(),
                            durationInSeconds = amplitudaResult.getAudioDuration(
                                AmplitudaResult.DurationUnit.SECONDS
                            )
                        )
                    }
                }
            }
        }
    }
}
