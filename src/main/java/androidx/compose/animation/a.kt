package androidx.compose.animation

import androidx.compose.ui.Modifier

/** The first commit's short name for animation's size modifier (AnimationModifierKt). */
object a {
    /** animateContentSize(); with bits 1 and 2 of defaults set, its spec and listener are the defaults. */
    @Suppress("UNUSED_PARAMETER")
    fun a(modifier: Modifier, finishedListener: Any?, defaults: Int): Modifier = modifier.animateContentSize()
}
