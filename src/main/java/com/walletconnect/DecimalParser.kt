package com.walletconnect

import java.math.BigDecimal

/** Reads a decimal typed by the user. */
object DecimalParser {
    /** The number in [text], with a comma or a dot as the decimal separator; null when it is none. */
    @JvmStatic
    fun parseDecimal(text: String): BigDecimal? = text.trim().replace(',', '.').toBigDecimalOrNull()
}
