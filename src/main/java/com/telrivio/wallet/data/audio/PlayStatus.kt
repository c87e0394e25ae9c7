/*
 * Playback state of an audio item; there is no stopped or idle value.
 */
package com.telrivio.wallet.data.audio

enum class PlayStatus {
    PLAYING, PAUSED
}
