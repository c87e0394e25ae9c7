// Stand-in for Android-Wave-Recorder's WaveRecorder (com.github.squti), which is not served here,
// and for the microphone it records from, which a test machine has not. It writes what a silent
// microphone gives: a 16-bit mono PCM WAV file of zero samples, as long as the recording ran, and
// reports its state, each second's amplitude (0) and the seconds elapsed. Only the members that the
// app calls.
package com.github.squti.androidwaverecorder

import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

class WaveRecorder(private val filePath: String) {
    var onStateChangeListener: ((RecorderState) -> Unit)? = null
    var onAmplitudeListener: ((Int) -> Unit)? = null
    var onTimeElapsed: ((Long) -> Unit)? = null

    private var startedAt = 0L

    fun startRecording() {
        startedAt = System.currentTimeMillis()
        write(0)
        onStateChangeListener?.invoke(RecorderState.RECORDING)
    }

    fun stopRecording() {
        val millis = System.currentTimeMillis() - startedAt
        write((SAMPLE_RATE * millis / 1000).toInt())
        onAmplitudeListener?.invoke(0)
        onTimeElapsed?.invoke(millis / 1000)
        onStateChangeListener?.invoke(RecorderState.STOP)
    }

    private fun write(samples: Int) {
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2)
            .putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(samples * 2)
        File(filePath).apply { parentFile?.mkdirs() }.writeBytes(header.array() + ByteArray(samples * 2))
    }

    private companion object {
        const val SAMPLE_RATE = 8000
    }
}
