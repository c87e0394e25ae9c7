package com.walletconnect

import android.content.Context
import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine
import linc.com.amplituda.Amplituda
import linc.com.amplituda.AmplitudaResult

/** Decodes a recorded voice message's amplitudes and duration (VoiceRecorderManager.loadAmplitudes). */
class VoiceAmplitudeDecoder {
    fun processAudio(context: Context, file: File): Processing = Processing(context, file)

    class Processing(private val context: Context, private val file: File) {
        /** The decoded result, or null when the file can't be decoded. */
        suspend fun await(): AmplitudaResult? {
            // The success listener keeps the result in the holder and resumes with Unit; the error
            // listener resumes with null.
            val holder = MutableRef<AmplitudaResult>()
            val decoded = suspendCancellableCoroutine<AudioScannerData?> { continuation ->
                Amplituda(context).processAudio(file).get(
                    AmplitudaSuccessCallback(holder, continuation),
                    ScanAudioErrorListener(continuation)
                )
            }
            return if (decoded == null) null else holder.value
        }
    }

    companion object {
        @JvmField
        val a = VoiceAmplitudeDecoder()
    }
}
