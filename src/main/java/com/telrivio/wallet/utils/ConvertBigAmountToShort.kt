/*
 * Holds the thresholds and suffixes used by toShortAmount and the result type it returns, where
 * isConvert tells whether a suffix was applied.
 */
package com.telrivio.wallet.utils

import java.math.BigDecimal
import kotlin.math.pow

class ConvertBigAmountToShort {

    enum class BigValues(val startValue: BigDecimal, val symbol: String) {
        MILLION(BigDecimal(10.0.pow(6)), "m"),
        BILLION(BigDecimal(10.0.pow(9)), "b"),
        TRILLION(BigDecimal(10.0.pow(12)), "t")
    }

    data class ConvertBigAmount(
        val result: String,
        val isConvert: Boolean
    )
}
