package com.walletconnect

import android.content.Context
import com.github.squti.androidwaverecorder.RecorderState
import com.github.squti.androidwaverecorder.WaveRecorder

/**
 * The voice recorder of VoiceRecorderManager: records into a file with the wave recorder, reports
 * each change of its state to [onStateChange]; c() stops it.
 */
class VoiceRecorder(
    @Suppress("unused") private val context: Context,
    private val onStateChange: (RecorderState) -> Unit,
    private val onAmplitude: (Int) -> Unit = {},
    private val onTimeElapsed: (Long) -> Unit = {},
) {
    /** The file the next recording goes to (set before startRecording). */
    var filePath: String = ""

    val isRecording: Boolean get() = state == RecorderState.RECORDING

    /** Starts recording into [filePath], its amplitudes and seconds to this recorder's listeners. */
    fun startRecording() = a(filePath, onAmplitude, onTimeElapsed)

    private var state = RecorderState.STOP
    private var recorder: WaveRecorder? = null

    /** Starts recording into [filePath]; each amplitude and the seconds elapsed go to the listeners. */
    fun a(filePath: String, onAmplitude: (Int) -> Unit, onTimeElapsed: (Long) -> Unit) {
        c()
        recorder = WaveRecorder(filePath).apply {
            onAmplitudeListener = onAmplitude
            this.onTimeElapsed = onTimeElapsed
            onStateChangeListener = { state = it; onStateChange(it) }
            startRecording()
        }
    }

    /** Stops the recording; a recorder that is already stopped reports nothing. */
    fun c() {
        if (state == RecorderState.STOP) return
        recorder?.stopRecording() ?: run {
            state = RecorderState.STOP
            onStateChange(state)
        }
        recorder = null
    }

    /** Stops the recording the chat is throwing away (VoiceRecordCleanup). */
    fun cancel() = c()
}
