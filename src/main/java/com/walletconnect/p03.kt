package com.walletconnect

import java.math.BigDecimal

/**
 * The short names the first commit's code uses for the number and hex helpers of DecimalHexUtilsKt,
 * in the order that file declares them: a (its random source), d (isHexPrefixed),
 * e (toPlainStringScaled) and g (sumDecimals).
 */
object p03 {
    @JvmField
    val a: XorShiftRandom = random

    @JvmStatic
    fun d(text: String): Boolean = text.isHexPrefixed()

    @JvmStatic
    fun e(amount: BigDecimal, maxScale: Int?): BigDecimal = amount.toPlainStringScaled(maxScale)

    @JvmStatic
    fun g(amounts: ArrayList<BigDecimal?>): BigDecimal = amounts.sumDecimals()
}
