package com.walletconnect

import android.text.InputFilter
import android.text.Spanned

/** Keeps only the digits of typed or pasted text. */
class OnlyNumbersInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val digits = source.subSequence(start, end).filter { it.isDigit() }
        return if (digits.length == end - start) null else digits
    }
}
