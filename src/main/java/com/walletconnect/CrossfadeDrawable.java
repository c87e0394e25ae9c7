/*
 * Drawable that fades from a start drawable to an end drawable over fadeDuration milliseconds,
 * driving the fade from draw itself. The constructor swaps null children for EmptyDrawable,
 * registers itself as their callback, and folds their changing configurations into the shared
 * CrossfadeState. draw advances transitionState and currentAlpha from the clock, paints both
 * children with complementary alphas, and invalidates itself until the fade ends. Bounds, color
 * filter and mutate go to both children, and child invalidate and scheduling requests are
 * forwarded to this drawable's own callback.
 */
package com.walletconnect;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public final class CrossfadeDrawable extends Drawable implements Drawable.Callback {
    /**
     * Cached result of getOpacity, valid once opacityChecked is true.
     */
    public int cachedOpacity;
    public boolean constantStateCached;
    public boolean constantStateChecked;
    /**
     * Alpha the end drawable is painted with; while fading, the start drawable gets paintAlpha
     * minus this.
     */
    public int currentAlpha;

    public Drawable endDrawable;
    public int fadeDuration;
    public final CrossfadeState layerState;
    public boolean mutated;
    public boolean opacityChecked;
    public int paintAlpha;
    public Drawable startDrawable;
    public long startTime;
    public int targetAlpha;
    /**
     * draw treats 1 as a request to begin (it stamps startTime and moves to 2), 2 as fading, and 0
     * as idle or finished.
     */
    public int transitionState;
    public final boolean crossFadeEnabled;

    public CrossfadeDrawable(Drawable drawable, Drawable drawable2) {
        this((CrossfadeState) null);
        Drawable drawable3;
        // Null children become EmptyDrawable, so draw and the size queries need no null checks.
        if (drawable == null) {
            drawable3 = EmptyDrawable.INSTANCE;
        } else {
            drawable3 = drawable;
        }
        this.startDrawable = drawable3;
        drawable3.setCallback(this);
        CrossfadeState state = this.layerState;
        state.childChangingConfigurations |= drawable3.getChangingConfigurations();
        if (drawable2 == null) {
            drawable2 = EmptyDrawable.INSTANCE;
        }
        this.endDrawable = drawable2;
        drawable2.setCallback(this);
        CrossfadeState state2 = this.layerState;
        state2.childChangingConfigurations |= drawable2.getChangingConfigurations();
    }

    /**
     * True only when both children report a constant state; computed on the first call and cached
     * in constantStateCached.
     */
    public final boolean hasConstantState() {
        if (!this.constantStateChecked) {
            boolean z = true;
            if (this.startDrawable.getConstantState() == null || this.endDrawable.getConstantState() == null) {
                z = false;
            }
            this.constantStateCached = z;
            this.constantStateChecked = true;
        }
        return this.constantStateCached;
    }

    @Override
    public final void draw(Canvas canvas) {
        boolean z = true;
        int i = this.transitionState;
        if (i != 1) {
            if (i == 2 && this.startTime >= 0) {
                // Example: fadeDuration 300, 150 ms elapsed and targetAlpha 255 give min 0.5 and
                // currentAlpha 127. min is capped at 1, so currentAlpha stops at targetAlpha.
                float min = Math.min(((float) (SystemClock.uptimeMillis() - this.startTime)) / ((float) this.fadeDuration), 1.0f);
                if (!(min >= 1.0f)) {
                    z = false;
                }
                if (z) {
                    // Reaching the full fraction resets the state to 0, so later draws take the
                    // finished branch and stop invalidating.
                    this.transitionState = 0;
                }
                this.currentAlpha = (int) ((min * ((float) this.targetAlpha)) + 0.0f);
            }
        } else {
            this.startTime = SystemClock.uptimeMillis();
            this.transitionState = 2;
            // The first frame after a start request is drawn as in progress, so invalidateSelf
            // below schedules the next one.
            z = false;
        }
        int opacity = this.currentAlpha;
        boolean z2 = this.crossFadeEnabled;
        Drawable drawable = this.startDrawable;
        Drawable drawable2 = this.endDrawable;
        // The transition has finished: draw the final state without further invalidation.
        if (z) {
            if (!z2) {
                drawable.draw(canvas);
            } else if (opacity == 0) {
                drawable.draw(canvas);
            }
            // The end drawable shows only when currentAlpha has reached paintAlpha; setAlpha keeps
            // the two equal once they match.
            if (opacity == this.paintAlpha) {
                drawable2.setAlpha(this.paintAlpha);
                drawable2.draw(canvas);
                return;
            }
            return;
        }
        if (z2) {
            // The start alpha is the complement of the end alpha: with paintAlpha 255 and opacity
            // 100, start draws at 155 and end at 100. Both are restored to paintAlpha afterward.
            drawable.setAlpha(this.paintAlpha - opacity);
        }
        drawable.draw(canvas);
        if (z2) {
            drawable.setAlpha(this.paintAlpha);
        }
        if (opacity > 0) {
            drawable2.setAlpha(opacity);
            drawable2.draw(canvas);
            drawable2.setAlpha(this.paintAlpha);
        }
        // Requesting another draw keeps the fade animating frame by frame.
        invalidateSelf();
    }

    @Override
    public final int getChangingConfigurations() {
        return super.getChangingConfigurations() | this.layerState.changingConfigurations | this.layerState.childChangingConfigurations;
    }

    @Override
    public final ConstantState getConstantState() {
        if (hasConstantState()) {
            // changingConfigurations is refreshed first, so the returned state carries this
            // drawable's flags and both children's flags.
            this.layerState.changingConfigurations = getChangingConfigurations();
            return this.layerState;
        }
        return null;
    }

    @Override
    public final int getIntrinsicHeight() {
        return Math.max(this.startDrawable.getIntrinsicHeight(), this.endDrawable.getIntrinsicHeight());
    }

    @Override
    public final int getIntrinsicWidth() {
        return Math.max(this.startDrawable.getIntrinsicWidth(), this.endDrawable.getIntrinsicWidth());
    }

    @Override
    public final int getOpacity() {
        if (!this.opacityChecked) {
            this.cachedOpacity = Drawable.resolveOpacity(this.startDrawable.getOpacity(), this.endDrawable.getOpacity());
            this.opacityChecked = true;
        }
        return this.cachedOpacity;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        Drawable.Callback callback = getCallback();
        if (callback != null) {
            callback.invalidateDrawable(this);
        }
    }

    @Override
    public final Drawable mutate() {
        // Mutation runs once, guarded by mutated. If either child lacks a constant state, an
        // IllegalStateException is thrown instead.
        if (!this.mutated && super.mutate() == this) {
            if (hasConstantState()) {
                this.startDrawable.mutate();
                this.endDrawable.mutate();
                this.mutated = true;
            } else {
                throw new IllegalStateException("One or more children of this LayerDrawable does not have constant state; this drawable cannot be mutated.");
            }
        }
        return this;
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        this.startDrawable.setBounds(rect);
        this.endDrawable.setBounds(rect);
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        Drawable.Callback callback = getCallback();
        if (callback != null) {
            callback.scheduleDrawable(this, runnable, j);
        }
    }

    @Override
    public final void setAlpha(int i) {
        // If currentAlpha equals paintAlpha, it follows the new value. Example: with both at 255,
        // setAlpha(128) makes both 128, so the finished end drawable still draws.
        if (this.currentAlpha == this.paintAlpha) {
            this.currentAlpha = i;
        }
        this.paintAlpha = i;
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.startDrawable.setColorFilter(colorFilter);
        this.endDrawable.setColorFilter(colorFilter);
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        Drawable.Callback callback = getCallback();
        if (callback != null) {
            callback.unscheduleDrawable(this, runnable);
        }
    }

    /**
     * Sets paint alpha 255, fade alpha 0, idle state and crossfade on, and builds a new
     * CrossfadeState from the given one; the two-drawable constructor passes null here.
     */
    public CrossfadeDrawable(CrossfadeState state) {
        this.transitionState = 0;
        this.paintAlpha = 255;
        this.currentAlpha = 0;
        this.crossFadeEnabled = true;
        this.layerState = new CrossfadeState(state);
    }
}
