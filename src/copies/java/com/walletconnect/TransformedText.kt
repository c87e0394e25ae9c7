/*
 * Pairs transformed display text with its offset mapping to the original text.
 */
package com.walletconnect

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping

data class TransformedText(
    val text: AnnotatedString,
    val offsetMapping: OffsetMapping
)
