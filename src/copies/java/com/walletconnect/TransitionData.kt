/*
 * Groups optional fade, slide, size and scale transitions, a hold flag and an effects map.
 */
package com.walletconnect

data class TransitionData(
    val fade: FadeTransition? = null,
    val slide: SlideTransition? = null,
    val changeSize: ChangeSizeParams? = null,
    val scale: ScaleTransition? = null,
    val hold: Boolean = false,
    val effectsMap: Map<*, *> = emptyMap<Nothing, Nothing>()
)
