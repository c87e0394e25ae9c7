package com.walletconnect

import androidx.compose.ui.text.input.TextFieldValue

// The text field value of Compose, under the names its callers use.
typealias AmountValue = TextFieldValue
typealias jxb = TextFieldValue
