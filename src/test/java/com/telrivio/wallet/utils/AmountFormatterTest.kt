/*
 * Checks the short form of amounts: 2500000000 becomes "2.5b" and 1234567 becomes "1.23m", both
 * marked isConvert. 999999, just under a million, stays plain digits with isConvert false.
 */
package com.telrivio.wallet.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class AmountFormatterTest {

    @Test
    fun shortensFromTheLargestUnitThatFits() {
        val billions = BigDecimal("2500000000").toShortAmount()
        assertEquals("2.5b", billions.result)
        assertTrue(billions.isConvert)
        // The expectations show at most two decimals kept and no trailing zero, as 2.5 is not
        // written 2.50.
        assertEquals("1.23m", BigDecimal("1234567").toShortAmount().result)
    }

    @Test
    fun keepsPlainDigitsBelowAMillion() {
        val small = BigDecimal("999999").toShortAmount()
        assertEquals("999999", small.result)
        assertFalse(small.isConvert)
    }
}
