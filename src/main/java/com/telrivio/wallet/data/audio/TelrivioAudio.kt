/*
 * Immutable snapshot of one audio item's position, length, progress and play state.
 */
package com.telrivio.wallet.data.audio

import android.net.Uri

data class TelrivioAudio(
    val uri: Uri,
    val timestampInMillis: Long,
    val duration: Long,
    val percentageOfProgress: Float,
    val status: PlayStatus,
){
    /**
     * Body property set once per instance and left out of equals and toString; duration 60000 at
     * timestamp 15000 gives 45000.
     */
    val timeLeftInMillis = duration - timestampInMillis
}
