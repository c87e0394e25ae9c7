/*
 * Singleton Sized with NaN width, teal color and no painter; then combines through HashCombiner,
 * and orElse always returns other() because this is UnspecifiedSize.
 */
package com.walletconnect

object UnspecifiedSize : Sized {

    override val intrinsicWidth: Float = Float.NaN
    override fun getColor(): Long = ColorHelpers.teal

    override fun getPainter(): Brush? = null

    override fun then(other: Sized): Sized {
        return HashCombiner.combine(this, other)
    }

    override fun orElse(other: Function0<Sized>): Sized {
        return if (this != UnspecifiedSize) this else other()
    }
}
