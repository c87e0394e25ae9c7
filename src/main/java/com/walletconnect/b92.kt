package com.walletconnect

import androidx.compose.ui.graphics.Color

/**
 * The app's Compose colours under their short names; each joins with the screens that use it.
 * b and d colour a rising and a falling price (PriceDirectionRD); j and e the auth screens' main and
 * second buttons.
 */
object b92 {
    val b = Color(0xFF2E7D32)

    val d = Color(0xFFC62828)

    val e = Color(0xFF4A4A57)

    val j = Color(0xFF3D7BF7)

    /** The receive screen's background. */
    val k = Color(0xFFF5F6FA)

    /** The personalization screen's text and its secondary text. */
    val l = Color(0xFFFFFFFF)

    val o = Color(0xFF9A9AA8)

    /** The chat lists' divider lines. */
    val q = Color(0xFF33333D)

    /** The send screens' error text (a fee above the balance). */
    val c = Color(0xFFE5484D)

    /** The send screens' round icon backgrounds. */
    val f = Color(0xFF2A2A35)

    /** The send screens' card outlines and divider lines. */
    val s = Color(0xFF3A3A46)
}
