/*
 * Ripple drawable whose bounded flag decides whether it gets a mask layer. An unbounded ripple
 * reports itself as projected only while its dirty bounds are being computed.
 */
package com.walletconnect;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class BoundedRippleDrawable extends RippleDrawable {
    public final boolean bounded;
    public boolean projected;
    public a92 rippleTint;
    public Integer tintColor;

    public BoundedRippleDrawable(boolean bounded) {
        // A mask color drawable is passed only when the ripple is bounded, so an unbounded ripple
        // has no mask.
        super(ColorStateList.valueOf(-16777216), null, bounded ? new ColorDrawable(-1) : null);
        this.bounded = bounded;
    }

    @Override
    public final Rect getDirtyBounds() {
        if (!this.bounded) {
            // The flag is raised just around the super call, so the base computation sees
            // isProjected true. It is cleared afterwards, so later callers see false.
            this.projected = true;
        }
        Rect dirtyBounds = super.getDirtyBounds();
        this.projected = false;
        return dirtyBounds;
    }

    @Override
    public final boolean isProjected() {
        return this.projected;
    }
}
