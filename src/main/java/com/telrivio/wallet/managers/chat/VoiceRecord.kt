/*
 * Describes one voice message file, its waveform amplitudes, length and recording status.
 */
package com.telrivio.wallet.managers.chat

import android.net.Uri

data class VoiceRecord(
    val fileName: String,
    val filePath: String,
    val fileUri: Uri,
    val amplitudeList: List<Int>,
    val status: RecordStatus,
    val durationInSeconds: Long
) {
    enum class RecordStatus {
        RECORD, PAUSE
    }
}
