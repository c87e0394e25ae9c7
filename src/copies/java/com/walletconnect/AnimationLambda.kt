/*
 * A callback that works in one of two modes, chosen by the constructor that built it. The
 * FrameAnimationState form passes each frame time, together with the stored offset, to a state
 * that has not finished. The AnimatedValueState form rebuilds the anchors from an incoming value
 * and moves the state to the closest anchor.
 */
package com.walletconnect

import kotlin.jvm.internal.Lambda

class AnimationLambda private constructor(private val mode: Int, private val offset: Float, private val state: Any) : Lambda<Unit>(1), Function1<Any, Unit> {

    constructor(offset: Float, state: AnimatedValueState) : this(1, offset, state)

    constructor(state: FrameAnimationState, offset: Float) : this(0, offset, state)

    override fun invoke(p1: Any) {
        if(mode == 0){
            // The frame time can arrive as any Number and is widened to Long.
            val longRefValue = (p1 as Number).toLong()
            (state as FrameAnimationState).apply {
                if(!isFinished()) {
                    onFrame(longRefValue / 1L, offset)
                }
            }
        }else{
            val target = p1 as PackFloat
            // The anchor input is the pair's second value minus the stored offset. For example,
            // 300f with an offset of 50f gives 250f.
            val newForce = target.second - offset
            val animatedState = state as AnimatedValueState

            val cal = AnchorLayoutLambda(7, newForce)
            val kk = AnchorsConfig()
            cal(kk)

            val newAnchor = kk.anchors
            val newAnchors = MapAnchors(newAnchor)
            // If the current value is NaN, or no anchor is closest, the existing target value is
            // kept.
            val newTarget =
                (if (animatedState.currentValue().isNaN()) null else newAnchors.closestAnchor(animatedState.currentValue()))
                    ?: animatedState.targetValue.value

            val hasNewAnchors = animatedState.anchors() != newAnchors

            if (hasNewAnchors) {
                animatedState.anchorsState.value = newAnchors
                val mutex = animatedState.dragLock.mutex
                // The offset is snapped only if the drag lock is free. The offset moves to the
                // target's position, velocity is set to zero, the drag target is cleared and the
                // target is applied. If the lock is busy, the target is only stored in dragTarget.
                val lock = mutex.tryLock()
                if (lock) {
                    try {
                        val max = animatedState.anchors().positionOf(newTarget)
                        if (!max.isNaN()) {
                            animatedState.dragScope.state.apply {
                                offsetValue.update(max)
                                velocityValue.update(0f)
                            }
                            animatedState.dragTarget.value = null
                        }
                        animatedState.applyTarget(newTarget)
                    } finally {
                        mutex.unlock()
                    }
                }

                if(!lock){
                    animatedState.dragTarget.value = newTarget
                }
            }
        }
    }

}
