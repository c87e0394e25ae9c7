package com.walletconnect

import android.content.Context
import com.github.squti.androidwaverecorder.RecorderState

/**
 * The voice recorder of VoiceRecorderManager: reports each change of its state to
 * [onStateChange]; c() stops it.
 */
class n4d(
    @Suppress("unused") private val context: Context,
    private val onStateChange: (RecorderState) -> Unit
) {
    private var state = RecorderState.STOP

    /** Stops the recording; a recorder that is already stopped reports nothing. */
    fun c() {
        if (state == RecorderState.STOP) return
        state = RecorderState.STOP
        onStateChange(state)
    }
}
