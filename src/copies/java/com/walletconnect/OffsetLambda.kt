/*
 * Computes the size or offset an enter/exit node applies for each EnterExitState, with the
 * calculation picked by mode. Mode 0 returns the size after the enter or exit size change. Other
 * modes go through offsetFor. There, mode 1 gives the offset that makes up for differing target
 * and current alignments during an exit that changes size, and any other mode gives the enter or
 * exit slide offset. Sizes and offsets are handled as packed Long values and wrapped in PackedSize
 * or PackedOffset on return. The owner node supplies the transition data and both alignments.
 */
package com.walletconnect

import androidx.compose.animation.EnterExitState
import androidx.compose.ui.unit.LayoutDirection

class OffsetLambda(
    val owner: EnterExitNode,
    val size: Long,
    val mode: Int,
) : ArityLambda(1), Func1 {

    /**
     * Mode 1: offset between the target and the current alignment when exiting with a size change.
     * Other modes: slide offset of the enter or exit transition for [state].
     */
    fun offsetFor(state: EnterExitState): Long {
        when (mode) {
            1 -> {
                if (owner.currentAlignment != null &&
                    owner.alignment() != null &&
                    owner.currentAlignment != owner.alignment()
                ) {
                    when (state) {
                        EnterExitState.Visible, EnterExitState.PreEnter -> {}
                        EnterExitState.PostExit -> {
                            val changeSize = owner.exit.data.changeSize
                            if (changeSize != null) {
                                // The exit size function maps the full size to the end size; both
                                // alignments are then evaluated for that end size within the full
                                // size, always with left-to-right direction.
                                val endSize = (changeSize.sizeFunction.invoke(PackedSize(size)) as PackedSize).packed
                                val direction = LayoutDirection.Ltr
                                // The result is target minus current on each axis, e.g. target x
                                // 20 and current x 0 with equal y give an offset of (20, 0).
                                val targetOffset =
                                    (owner.alignment()!! as BiasAligner).align(size, endSize, direction)
                                val currentOffset =
                                    (owner.currentAlignment!! as BiasAligner).align(size, endSize, direction)
                                // x sits in the upper 32 bits of the packed offset
                                return OffsetMath.pack(
                                    (targetOffset shr 32).toInt() - (currentOffset shr 32).toInt(),
                                    PackedOffset.yOf(targetOffset) - PackedOffset.yOf(currentOffset),
                                )
                            }
                        }
                    }
                }
                // Reached when either alignment is missing, the two are equal, the state is
                // Visible or PreEnter, or the exit has no size change.
                return PackedOffset.ZERO
            }

            else -> {
                // Both slide offsets are computed up front; a missing slide or offset function
                // counts as zero.
                val enterSlide = owner.enter.data.slide
                var offset = enterSlide?.offsetFunction
                    ?.let { (it.invoke(PackedSize(size)) as PackedOffset).packed }
                    ?: PackedOffset.ZERO
                val exitSlide = owner.exit.data.slide
                val exitOffset = exitSlide?.offsetFunction
                    ?.let { (it.invoke(PackedSize(size)) as PackedOffset).packed }
                    ?: PackedOffset.ZERO
                // Visible uses zero, PreEnter keeps the enter slide offset and PostExit takes the
                // exit slide offset.
                when (state) {
                    EnterExitState.Visible -> offset = PackedOffset.ZERO
                    EnterExitState.PreEnter -> {}
                    EnterExitState.PostExit -> offset = exitOffset
                }
                return offset
            }
        }
    }

    /**
     * Mode 0 yields a PackedSize; modes 1 and above both delegate to offsetFor, which branches on
     * mode again.
     */
    override fun invoke(value: Any?): Any =
        when (mode) {
            0 -> {
                val state = value as EnterExitState
                var result = size
                // Size after the enter or exit size change for the given state
                when (state) {
                    EnterExitState.Visible -> {}
                    // PreEnter and PostExit apply the enter or exit size function to the full
                    // size; without a size change the size stays unchanged.
                    EnterExitState.PreEnter ->
                        owner.enter.data.changeSize?.sizeFunction?.let {
                            result = (it.invoke(PackedSize(result)) as PackedSize).packed
                        }
                    EnterExitState.PostExit ->
                        owner.exit.data.changeSize?.sizeFunction?.let {
                            result = (it.invoke(PackedSize(result)) as PackedSize).packed
                        }
                }
                PackedSize(result)
            }

            1 -> PackedOffset(offsetFor(value as EnterExitState))

            else -> PackedOffset(offsetFor(value as EnterExitState))
        }
}
