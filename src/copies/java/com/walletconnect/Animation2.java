/*
 * Holds an animation's type, optional easing interpolator, start delay and mutable progress;
 * callers set the raw progress and read it back eased.
 */
package com.walletconnect;

import android.view.animation.Interpolator;

public abstract class Animation2 {
    public float progress;
    public final int type;
    public final Interpolator interpolator;
    public final long delay;

    public Animation2(int type, Interpolator interpolator, long delay) {
        this.type = type;
        this.interpolator = interpolator;
        this.delay = delay;
    }

    public long getDelay() {
        return this.delay;
    }

    /**
     * Passes the raw progress through the interpolator when one is set; with a null interpolator
     * the raw value comes back unchanged.
     */
    public float getInterpolatedProgress() {
        Interpolator interpolator = this.interpolator;
        return interpolator != null ? interpolator.getInterpolation(this.progress) : this.progress;
    }

    public int getType() {
        return this.type;
    }

    public void setProgress(float f) {
        this.progress = f;
    }
}
