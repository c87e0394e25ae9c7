package com.telrivio.wallet.managers.chat

import android.content.Context
import androidx.core.net.toUri
import com.walletconnect.c90
import com.walletconnect.n4d
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import linc.com.amplituda.AmplitudaResult

class VoiceRecorderManager(private val apl: Context) {
    /**
     * Built on first access; its handler writes status changes back into recordState.
     */
    private val recorder by lazy { n4d(apl, RecorderStateHandler(this)) }

    val recordState: MutableStateFlow<VoiceRecord?> = MutableStateFlow(null)
    val recordStateFlow = recordState.asStateFlow()

    /** The record that the chat shows and cleans up (VoiceRecordCleanup). */
    val voiceRecordState get() = recordState

    /** The recorder, for the chat to stop it (VoiceRecordCleanup). */
    fun launchRecording(): n4d = recorder

    /**
     * Starts a new voice message in the app's cache (chat/voice): the current record becomes it,
     * recording, and takes the recorder's amplitudes and elapsed seconds as they come.
     */
    fun startRecording() {
        val fileName = "${UUID.randomUUID()}.wav"
        val file = File("${apl.cacheDir}/chat/voice/", fileName).apply { parentFile?.mkdirs() }
        recordState.value = VoiceRecord(fileName, file.path, file.toUri(), emptyList(), VoiceRecord.RecordStatus.RECORD, 0)
        recorder.a(file.path, AmplitudeUpdater(this)::invoke, DurationUpdater(this)::invoke)
    }

    // Stops the recorder, then fills the current record with its amplitudes and duration.
    suspend fun loadAmplitudes() {
        withContext(Dispatchers.IO) {
            recorder.c()
            // With no current record, nothing is processed or updated.
            recordState.value?.run {
                val amplitudaResult = withContext(Dispatchers.IO) {
                    c90.a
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
