/*
 * Ends a suspended audio scan on error: it logs the formatted exception and resumes the waiting
 * continuation with null instead of throwing.
 */
package com.walletconnect

import android.util.Log
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import linc.com.amplituda.callback.AmplitudaErrorListener
import linc.com.amplituda.exceptions.AmplitudaException

class ScanAudioErrorListener(private val continuation: CancellableContinuation<AudioScannerData?>) : AmplitudaErrorListener {
    override fun onError(e: AmplitudaException) {
        Log.d("Lumora", "ChatMessageAudioLoader - scanAudio - \n${e.format()}")
        continuation.resume(null)
    }
}
