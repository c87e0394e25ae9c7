/*
 * Three alignment choices for a waveform: top, center or bottom.
 */
package com.telrivio.wallet.ui.main.chat

enum class WaveformAlignment {
    Top,
    Center,
    Bottom
}
