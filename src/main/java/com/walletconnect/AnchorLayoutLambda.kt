/*
 * Implements a single-argument callback whose kind selects the job: registering drag anchors,
 * producing a horizontal offset, or scaling a graphics layer vertically. Each job is driven by the
 * stored fraction.
 */
package com.walletconnect

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import com.telrivio.wallet.ui.main.chat.chat.send_coin.DragAnchors
import kotlin.math.roundToInt

class AnchorLayoutLambda(@JvmField val kind: Int, @JvmField val fraction: Float) :
    LambdaBase(1),
    SingleArgFunction {

    fun unreachable(): Nothing = throw NullPointerException()

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(arg: Any?): Any? {
        val unit: Unit = Unit
        // Kind 0 never returns: a null argument fails checkNotNull, and any other argument reaches
        // a NullPointerException.
        when (kind) {
            0 -> {
                checkNotNull(arg)
                unreachable()
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val anchorsScope = arg as DraggableAnchorsConfig<DragAnchors>
                // Each DragAnchors entry is placed at its own fraction times the stored one; for
                // example, 0.5 with a stored 200 gives 100.
                for (dragAnchors in DragAnchors.entries) {
                    with(anchorsScope) { dragAnchors at dragAnchors.fraction * fraction }
                }
                return unit
            }
            6 -> {
                val density = arg as Density
                // The fraction is rounded to whole pixels for x, and y is always 0; for example,
                // 12.6 gives (13, 0).
                return IntOffset(fraction.roundToInt(), 0)
            }
            else -> {
                val graphicsLayerScope = arg as GraphicsLayerScope
                // The interpolation input is 1 minus the absolute fraction clamped to 0..1. So 0.3
                // and -0.3 give the same scale, a fraction of 0 gives input 1, and any magnitude
                // of 1 or more gives input 0.
                graphicsLayerScope.scaleY = (
                    lerp(
                        0.7f,
                        1.0f,
                        1.0f - Math.abs(fraction).coerceIn(0.0f, 1.0f)
                    )
                )
                return unit
            }
        }
    }
}
