/*
 * Keeps tracked bounds in view when this node shrinks along the chosen orientation.
 * onGloballyPositioned stores this node's coordinates, and targetCoordinates must be set from
 * outside. onSizeChanged compares the old and new sizes. If the target was settled before a shrink
 * but not after it, onSizeChanged sets animationQueued and starts SessionCollectorJob.
 * computeSnapOffset then picks bounds from anchorList, or the live target while an animation is
 * queued, and asks motion for the offset along the axis.
 */
package com.walletconnect

import androidx.compose.foundation.gestures.Orientation
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * A node that brings the tracked bounds back into view when it shrinks along [overscrollFloats].
 */
internal class AnchoredDraggableNode(
    var overscrollFloats: Orientation,
    var flingBehaviorSingle: CoroutineDispatcher2,
    enabledSnap: Boolean,
    motion: Motion
) : BaseFragment(), LayoutAware, SizeAware {
    var motion: Motion = motion
        internal set
    private val animatable = OffsetAnimatable(motion.initialValue())
    private val anchorList = AnchorList()
    var enabled: Boolean
     = enabledSnap
    var coordinates : IntrinsicMeasureScope?  = null
    var targetCoordinates : IntrinsicMeasureScope? = null
    private var animationQueued: Boolean = false
    /**
     * Last size seen by onSizeChanged, packed in a Long: the low 32 bits are read as the vertical
     * length and the high 32 bits as the horizontal one, and 0 means no size has been recorded
     * yet.
     */
    private var lastPosition: Long = 0
    private var lastAnchor: FloatRect? = null
    private var isAnimating: Boolean = false

    override fun onGloballyPositioned(coordinates: PlacedCoordinates) {
        this.coordinates = coordinates
    }

    /**
     * The offset moves only along the orientation axis, and the other component is always 0f.
     */
    fun computeAnchorOffset(sizeValue: Long, anchorBoundsFloat: FloatRect): PixelOffset {
        val size = roundToPixelSize(sizeValue)
        return when (overscrollFloats) {
            Orientation.Vertical -> offsetOf(
                0f,
                motion.offsetFor(anchorBoundsFloat.top, anchorBoundsFloat.height, size.height)
            )

            Orientation.Horizontal -> offsetOf(
                motion.offsetFor(anchorBoundsFloat.left, anchorBoundsFloat.width, size.width),
                0f
            )
        }
    }

    fun getAnchorTarget() : FloatRect? {
        val coordinates = coordinates.takeIf { it?.isAttached() ?: false }
        val target = targetCoordinates.takeIf { it?.isAttached() ?: false }
        return if (coordinates != null && target != null) {
            coordinates.localBoundingBoxOf(target, clipBounds = false)
        } else null

    }

    override fun onSizeChanged(newPixelSize: Long) {
        val oldPixelSize = lastPosition
        lastPosition = newPixelSize

        val lastPixelSize = when (overscrollFloats) {
            Orientation.Vertical -> newPixelSize.toInt()
            Orientation.Horizontal ->(newPixelSize shr 32).toInt()
        }

        val oldSize = when (overscrollFloats) {
            Orientation.Vertical -> oldPixelSize.toInt()
            Orientation.Horizontal ->(oldPixelSize shr 32).toInt()
        }

        // Only a shrink along the axis goes on; growth or an equal size returns with lastPosition
        // updated but lastAnchor left as it was.
        if(lastPixelSize >= oldSize)return

        val anchor = getAnchorTarget() ?:return

        // On the first shrink there is no earlier anchor, so the current bounds stand in for the
        // old frame.
        val lastAnchor = lastAnchor ?: anchor

        // An animation starts only on the change from settled to unsettled and never while one is
        // queued or running, so the check in launchAnimation does not fail from this path.
        if (!isAnimating && !animationQueued
            && isWithinThreshold(
                oldPixelSize,
                anchorBounds = lastAnchor
            ) && !isWithinThreshold(newPixelSize, anchorBounds = anchor)
        ) {
            animationQueued = true

            launchAnimation()
        }

        this.lastAnchor = anchor
    }

    fun isWithinThreshold(newPixelSize: Long, anchorBounds: FloatRect): Boolean {
        val anchorOffset = computeAnchorOffset(newPixelSize, anchorBounds)

        // Half a pixel on each axis still counts as aligned: an offset of (0, 0.4) passes and (0,
        // 0.6) does not.
        return abs(anchorOffset.x) <= 0.5f && abs(anchorOffset.y) <= 0.5f
    }

    fun launchAnimation() {
        check(!isAnimating) {
            "launchAnimation called when previous animation was running"
        }

        // UNDISPATCHED runs the job at once in the calling thread until it first suspends.
        coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
           SessionCollectorJob(this@AnchoredDraggableNode).execute()
        }
    }


    companion object {

        /**
         * Offset the motion spec gives for the chosen bounds within the current size, or 0 when there is nothing to track.
         */
        fun computeSnapOffset(node: AnchoredDraggableNode): Float {
            // With no recorded size there is nothing to measure against, so the offset is 0.
            val currentPixel = node.lastPosition.takeIf { it != 0L } ?:return 0f

            var targetBounds: FloatRect? = null
            val items = node.anchorList.items
            // Walk from the last entry backwards, stopping at the first bounds larger than the current size
            for (index in items.size - 1 downTo 0) {
                val curr = (items.content[index] as AnchorEntry).position() ?: continue

                val currAnchor = lengthOf(node.overscrollFloats, curr.size)
                val pixelSize = lengthOf(node.overscrollFloats, roundToPixelSize(currentPixel))

                // With axis lengths [300, 80, 50] and a current size of 100, index 2 and then
                // index 1 fit and each becomes the target in turn. Index 0 is larger and stops the
                // walk, so index 1 is used; if the last entry is already larger, that entry is
                // used alone.
                if (currAnchor.compareTo(pixelSize) > 0) {
                    if (targetBounds == null) {
                        targetBounds = curr
                    }
                    break
                }

                targetBounds = curr
            }

            if(targetBounds == null) {
                // If no entry has a position, the live target is used only while an animation is
                // queued; otherwise the offset is 0.
                targetBounds = node.animationQueued.takeIf { it }?.let { node.getAnchorTarget()} ?: return 0f
            }

            val size = roundToPixelSize(currentPixel)

            return when (node.overscrollFloats) {
                Orientation.Vertical -> node.motion.offsetFor(
                    targetBounds.top,
                    targetBounds.height,
                    size.height
                )

                Orientation.Horizontal -> node.motion.offsetFor(
                    targetBounds.left ,
                    targetBounds.width,
                    size.width
                )
            }
        }

        private fun lengthOf(overscrollFloats: Orientation, currentPixel: Long): Float =
            when (overscrollFloats) {
                Orientation.Vertical -> currentPixel.height
                Orientation.Horizontal -> currentPixel.width
            }

    }
}
