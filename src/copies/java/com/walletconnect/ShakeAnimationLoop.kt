/*
 * Plays a shake on a pending animation unless it is suppressed or disabled, using very stiff
 * springs for the swings and a default animateTo back to zero.
 */
package com.walletconnect

class RudderTaskExecutionService(
    val suppressed: Boolean,
    val disabled: Boolean,
    val animatable: PendingAnimation
) {
    suspend operator fun invoke() {
        if (suppressed || disabled) return

        // Swings between +5 and -5 eleven times, then settles at zero.
        (0..10).forEach {
            // Even indices from 0 to 10 target +5, so there are six swings up and five down.
            if (it % 2 == 0) {
                animatable.animateTo(5f, springSpec(stiffness = 100000f))
            } else {
                animatable.animateTo(-5f, springSpec(stiffness = 100000f))
            }
        }
        animatable.animateTo(0f)
    }
}
