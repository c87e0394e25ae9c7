/*
 * Draws one label variant, chosen by kind. Kinds 0 to 2 show the text in white, and 3 shows a
 * length counter. Any other kind treats the argument as an inner text field and wraps it in a
 * decoration row that also holds the counter.
 */
package com.walletconnect

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class LabelComposable(val text: String, val kind: Int) {

    @Composable
    operator fun invoke(arg: Any?) {
        when (kind) {
            0, 1, 2 -> ButtonLabel()
            3 -> LengthCounter()
            else -> {
                // For any kind above 3, arg must be the inner text field composable, which is
                // placed inside the row.
                @Suppress("UNCHECKED_CAST")
                DecorationBox(arg as @Composable () -> Unit)
            }
        }
    }

    @Composable
    fun ButtonLabel() {
        DynamicLabel(text, color = ThemeColors.white)
    }

    /** Shows the current text length out of 72. */
    @Composable
    private fun LengthCounter() {
        DynamicLabel(
            "${text.length}/72",
            modifier = Modifier.padding(start = 8.dp),
            color = ThemeColors.secondary,
        )
    }

    @Composable
    private fun DecorationBox(innerTextField: @Composable () -> Unit) {
        // The row has 8dp padding at the start and 16dp at the end, then a 6dp spacer. The field's
        // box takes all remaining width through weight(1f), leaving the counter its natural width
        // at the end.
        Row(Modifier.fillMaxWidth().padding(start = 8.dp, end = 16.dp)) {
            Spacer(Modifier.width(6.dp))
            Box(Modifier.weight(1f)) {
                InputContainer { innerTextField() }
            }
            // The counter only appears once the text is longer than 20 characters
            AnimatedVisibility(visible = text.length > 20, enter = fadeIn(), exit = fadeOut()) {
                LengthCounter()
            }
        }
    }
}
