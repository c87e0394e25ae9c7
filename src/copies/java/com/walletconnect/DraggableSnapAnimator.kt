/*
 * Moves an animatable offset to a target value, either jumping straight there or animating with a
 * motion spec picked from the target anchor state, or else from the threshold the current value
 * sits on; nothing runs when the value already equals the target.
 */
package com.walletconnect

suspend fun DraggableSnapAnimator(
    animatable: Animatable2,
    targetOffset: Float,
    isSnapping: Boolean,
    thresholds: SwipeThresholds,
    targetState: AnchorState?
) {
    if (animatable.getValue().value != targetOffset) {
        if (!isSnapping) {
            animatable.snapTo(Dp(targetOffset))
        } else {
            val currentVal = animatable.getValue().value

            // Якорь, соответствующий порогу, на котором сейчас стоит значение
            val approxAnchor: AnchorState? = when (currentVal) {
                // Matches only when the current value equals a threshold exactly; if two
                // thresholds are equal, the earlier branch wins (start, then end, then center).
                thresholds.startThreshold -> StartAnchor(LongValue.initial)
                thresholds.endThreshold -> EndAnchor()
                thresholds.centerThreshold -> CenterAnchor()
                else -> null
            }

            // Спецификация выбирается по targetState, а если его нет - по найденному якорю
            val spec = when {
                targetState != null -> {
                    // Any other targetState type yields null here and so a snap, because the
                    // approxAnchor branches below are never reached once targetState is non-null.
                    if (targetState is StartAnchor ||
                        targetState is Anchor ||
                        targetState is EndAnchor ||
                        targetState is CenterAnchor
                    ) MotionSpecs.fastSpec else null
                }
                approxAnchor is EndAnchor -> MotionSpecs.standardSpec
                approxAnchor is CenterAnchor -> MotionSpecs.mediumSpec
                approxAnchor is StartAnchor || approxAnchor is Anchor -> MotionSpecs.mediumSpec
                else -> null
            }

            if (spec != null) {
                animatable.animateTo(Dp(targetOffset), spec)
            } else {
                animatable.snapTo(Dp(targetOffset))
            }
        }
    }
}
