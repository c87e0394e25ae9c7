/*
 * Fixed playback speed choices, each pairing a rate multiplier with its display label.
 */
package com.telrivio.wallet.data.audio

enum class AudioSpeed(val speed: Float, val uiName: String) {
    X_1(1F, "1x"),
    X_1_5(1.5F, "1.5x"),
    X_2(2F, "2.0x");
}
