package com.walletconnect

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

// The text field value of Compose, under the names its callers use.
typealias AmountValue = TextFieldValue
typealias jxb = TextFieldValue

/** TextFieldValue(text, selection), as the screens' initial states write it (with the defaults' mask). */
fun jxb(text: String, selection: TextRange, @Suppress("UNUSED_PARAMETER") defaults: Int): TextFieldValue = TextFieldValue(text, selection)
