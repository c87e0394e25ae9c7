/*
 * Drives an insets animation on each animator tick: it feeds the animated fraction into the shared
 * InsetsAnimation, blends start and end insets for the type bits set in flags, keeps start insets
 * for the rest, and dispatches the result to the view.
 */
package com.walletconnect;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class TransitionFrameUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int flags;
    public final InsetsSnapshot endFrame;
    public final InsetsSnapshot startFrame;
    public final InsetsAnimation transitionState;
    public final View view;

    public TransitionFrameUpdater(InsetsAnimation transitionState, InsetsSnapshot startFrame, InsetsSnapshot endFrame, int flags, View view) {
        this.transitionState = transitionState;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.flags = flags;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        float progress = animation.getAnimatedFraction();
        this.transitionState.impl.setFraction(progress);
        float transitionProgress = this.transitionState.impl.getInterpolatedFraction();
        PathInterpolator interpolator = InsetsAnimationCallbacks.DEFAULT_INTERPOLATOR;
        ApiConfig builder = new ApiConfig(this.startFrame);
        // Visits the single-bit masks 1, 2, 4 up to 256, nine types; the shift to 512 ends the
        // loop.
        for (int typeMask = 1; typeMask <= 256; typeMask <<= 1) {
            EdgeInsets frame;
            if ((this.flags & typeMask) == 0) {
                frame = this.startFrame.getInsets(typeMask);
            } else {
                EdgeInsets startInsets = this.startFrame.getInsets(typeMask);
                EdgeInsets endInsets = this.endFrame.getInsets(typeMask);
                // remaining falls to 0 as the interpolated fraction rises; e.g. start left 100,
                // end left 40 at 0.25 gives 60 × 0.75 + 0.5 = 45.5, cast to 45.
                float remaining = 1.0f - transitionProgress;
                // Adding 0.5 before the int cast rounds non-negative values half up; a negative
                // value truncates toward zero, e.g. −2.7 + 0.5 = −2.2 becomes −2.
                int valD = (int) ((startInsets.left - endInsets.left) * remaining + 0.5);

                int valB = (int) ((startInsets.top - endInsets.top) * remaining + 0.5);

                int valC = (int) ((startInsets.right - endInsets.right) * remaining + 0.5);

                int valE = (int) ((startInsets.bottom - endInsets.bottom) * remaining + 0.5);
                frame = InsetsSnapshot.insetBy(startInsets, valD, valB, valC, valE);
            }

            ((InsetsBuilderImpl) builder.impl).setInsets(typeMask, frame);
        }

        InsetsSnapshot frame = builder.build();

        // The view gets the blended snapshot with a one-element list holding this animation.
        List<InsetsAnimation> transitionList = Collections.singletonList(this.transitionState);
        InsetsAnimationCallbacks.dispatchProgress(this.view, frame, transitionList);
    }
}
