package com.walletconnect

import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

/**
 * What AvatarGenerator draws for an address: a [size]-pixel square of 8×8 cells, mirrored left to
 * right, each cell 0 (background), 1 or 2, with three colours all derived from the address and
 * the three seeds, so the same inputs always give the same picture.
 */
class AvatarSpec(address: String, seedA: Int, seedB: Int, seedC: Int) {
    val size: Int = 64
    val bounds = RectF()

    private var state: Long = address.fold(seedA.toLong() * 31 + seedB) { acc, c -> acc * 131 + c.code } xor
        (seedC.toLong() shl 32)

    /** xorshift64: the next value in [0, 1). */
    private fun next(): Double {
        if (state == 0L) state = 0x9E3779B97F4A7C15uL.toLong()
        state = state xor (state shl 13)
        state = state xor (state ushr 7)
        state = state xor (state shl 17)
        return (state ushr 11).toDouble() / (1L shl 53).toDouble()
    }

    private fun colour(): Int {
        val hue = (next() * 360).toFloat()
        val saturation = (0.4 + next() * 0.6).toFloat()
        val value = (0.5 + next() * 0.5).toFloat()
        return Color.HSVToColor(floatArrayOf(hue, saturation, value))
    }

    private fun paint(colour: Int) = Paint().apply { color = colour; style = Paint.Style.FILL }

    val pattern1Paint: Paint = paint(colour())
    val backgroundPaint: Paint = paint(colour())
    val pattern2Paint: Paint = paint(colour())

    val pattern: IntArray = IntArray(64).also { cells ->
        for (row in 0 until 8) {
            for (col in 0 until 4) {
                // Background and first colour are each about as likely; the second colour is rarer.
                val v = (next() * 2.3).toInt()
                cells[row * 8 + col] = v
                cells[row * 8 + 7 - col] = v
            }
        }
    }
}
