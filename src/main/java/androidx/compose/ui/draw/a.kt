package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

/** The first commit's short name for Compose UI's draw modifiers (AlphaKt). */
object a {
    /** alpha */
    fun a(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
