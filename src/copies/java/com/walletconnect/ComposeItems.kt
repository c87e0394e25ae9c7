/*
 * For each span, lays out that span's composable content and passes it the span's slice of the
 * text, measured with ItemMeasurePolicy.
 */
package com.walletconnect

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Layout

@JvmField
val EmptyListPair = Pair(emptyList<Any>(), emptyList<Any>())

@Composable
fun composeItems(text: AnnotatedText, items: MutableList<AnnotatedSpan>) {
    items.forEach { range ->

        val inSpan = range.content as @Composable (String) -> Unit
        // Each span's own start and end choose the slice it receives.
        val subSequence = text.subSequence(range.start, range.end)

        Layout(content = {

            val check = subSequence.text
            inSpan(check)
        }, measurePolicy = ItemMeasurePolicy)
    }

}
