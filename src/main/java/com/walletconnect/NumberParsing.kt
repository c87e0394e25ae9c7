package com.walletconnect

/** Reads a tracking parameter as a number (AnalyticsEventMapper's amounts and fees). */
object NumberParsing {
    /** A Number as it is; any other value by its text, null when that is no number. */
    fun parseDouble(value: Any): Double? = (value as? Number)?.toDouble() ?: value.toString().toDoubleOrNull()
}
