package com.walletconnect

import android.graphics.Paint
import com.telrivio.wallet.utils.UriUtils
import java.math.BigDecimal
import java.math.RoundingMode

// Names the client message mapper (ui/main/chat/ChatMessageMapper.kt) uses.

/** A size of [size] [type]s, as a file row shows it ([text], e.g. "1.5 Kb"). */
data class FormattedSize(val size: BigDecimal, val type: UriUtils.SizeType) {
    val text: String get() = UriUtils.FileSize(size.toPlainString(), type).toDisplayString()
}

object FileSizeFormatter {
    /**
     * [size] of [type] in the largest unit that keeps it at 1 or more (1024 to the next), one
     * decimal at most: 1536 B gives 1.5 Kb, 100 B stays 100 B.
     */
    @JvmStatic
    fun format(size: Float, type: UriUtils.SizeType): FormattedSize {
        var value = BigDecimal(size.toDouble())
        var unit = type
        val units = UriUtils.SizeType.values()
        while (value >= KILO && unit.ordinal < units.size - 1) {
            value = value.divide(KILO)
            unit = units[unit.ordinal + 1]
        }
        return FormattedSize(value.setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().let { if (it.scale() < 0) it.setScale(0) else it }, unit)
    }

    private val KILO = BigDecimal(1024)
}

/** The code point [code] as text (nothing for a number that is no code point); the mapper's reading of a decimal emoji code. */
object WalletUtils2 {
    @JvmStatic
    fun codePointToString(code: Int): String = if (Character.isValidCodePoint(code)) String(Character.toChars(code)) else ""
}

/** What a reaction shows: whether the device can draw its emoji, and what shows when it can't. */
class NetworkSelector {
    companion object {
        /** Asks the default typeface whether it has a glyph for a text. */
        @JvmField
        val glyphChecker = Paint()

        /** Shown for a reaction whose emoji the device can't draw. */
        const val EMPTY = "\uFFFD"
    }
}
