/*
 * Shortens a BigDecimal by dividing it by the largest unit it reaches and appending that unit's
 * symbol. Values below every unit, including all negatives, come back as plain text with isConvert
 * false.
 */
package com.telrivio.wallet.utils

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

// Largest unit first, so the first match is the biggest one that fits.
private val sortedBigValues = ConvertBigAmountToShort.BigValues.values().asList()
    .sortedWith(compareByDescending { it.startValue })

val decimalFormat = DecimalFormat(
    "###.##",
    DecimalFormatSymbols(Locale.getDefault()).apply {
        groupingSeparator = ' '
        // Fixes '.' as the decimal point in every locale, so 1.5 never shows as 1,5.
        decimalSeparator = '.'
    }
)

fun BigDecimal.toShortAmount(): ConvertBigAmountToShort.ConvertBigAmount {
    sortedBigValues.forEach { value ->
        if (this >= value.startValue) {
            // Dividing by a power of ten always terminates, so divide cannot throw here; 1234567
            // becomes 1.234567, which the "###.##" pattern formats as "1.23", giving "1.23m".
            val formattedDecimal = decimalFormat.format(this.divide(value.startValue))
            return ConvertBigAmountToShort.ConvertBigAmount(
                result = "${formattedDecimal}${value.symbol}",
                isConvert = true
            )
        }
    }

    // For example, 999999 stays "999999" with no scientific notation.
    return ConvertBigAmountToShort.ConvertBigAmount(
        result = this.toPlainString(),
        isConvert = false
    )
}
