package com.walletconnect

import com.telrivio.wallet.ui.main.chat.chat.send_coin.DragAnchors

/**
 * kind selects which body runs; fraction is the value that body uses.
 */
class AnchorLayoutLambda(@JvmField val kind: Int, @JvmField val fraction: Float) :
    LambdaBase(1),
    SingleArgFunction<Any?, Any?> {

    fun unreachable(): Nothing = throw NullPointerException()

    override fun invoke(arg: Any?): Any? {
        val unit: Unit = Unit
        when (kind) {
            0 -> {
                // Kind 0 always ends in a NullPointerException after the argument check.
                ArgumentChecks.check(arg)
                unreachable()
            }
            7 -> {
                val anchorsScope = arg as DraggableAnchorsScope
                // Each anchor is placed at its own fraction times the given value: 0.5 with 800
                // gives 400.
                for (dragAnchors in DragAnchors.entries) {
                    anchorsScope.anchorPositions.put(dragAnchors, dragAnchors.fraction * fraction)
                }
                return unit
            }
            6 -> {
                val density = arg as UnitDensity
                // Horizontal offset only: the value is rounded to whole pixels and y stays 0.
                val packed = UiHelpers.packIntPair(StdHelpers.roundToInt(fraction), 0)
                return PackedIntOffset(packed)
            }
            else -> {
                // Scale falls from 1.0 at fraction 0 to 0.7 once |fraction| reaches 1; 0.5 gives
                // 0.85.
                val graphicsLayerScope = arg as LayerScope
                (graphicsLayerScope as LayerScopeImpl).setScaleY(
                    CoinSelectionKt.lerp(
                        0.7f,
                        1.0f,
                        1.0f - RangeHelpers.clamp(Math.abs(fraction), 0.0f, 1.0f)
                    )
                )
                return unit
            }
        }
    }
}
