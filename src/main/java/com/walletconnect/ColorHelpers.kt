package com.walletconnect

import androidx.compose.ui.graphics.Color

/**
 * A packed Compose colour (the long that [Color] holds), boxed for the Java callers, which can't
 * name Compose's value class; the companion holds the colour constants they read.
 */
class ColorHelpers(@JvmField val value: Long) {

    fun toColor(): Color = Color(value.toULong())

    companion object {
        /** Fully transparent: the colour ThemeColors' gradients fade in from. */
        @JvmField
        val BASE_COLOR: Long = Color.Transparent.value.toLong()

        /** Fully transparent: the error sheet's frame. */
        @JvmField
        val transparent: Long = BASE_COLOR

        /** Two packed colours are the same colour when their longs are equal (ColorQuad). */
        @JvmStatic
        fun equalsImpl(first: Long, second: Long): Boolean = first == second

        /** The hash of a packed colour: its long's (as Compose's Color hashes). */
        @JvmStatic
        fun hashCodeImpl(value: Long): Int = value.hashCode()
    }
}
