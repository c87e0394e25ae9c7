/*
 * Outline provider that places content by gravity and reports a rounded-rectangle outline using
 * the current corner radius.
 */
package com.walletconnect;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.Gravity;

public final class RoundRectOutlineProvider extends ShapeOutlineBase {
    @Override
    public final void apply(int gravity, int width, int height, Rect container, Rect outRect) {
        Gravity.apply(gravity, width, height, container, outRect, 0);
    }

    @Override
    public final void getOutline(Outline outline) {
        // Bounds are refreshed first, so the outline matches the current size.
        updateBounds();
        float f = this.cornerRadius;
        outline.setRoundRect(this.bounds, f);
    }

    protected RoundRectOutlineProvider() {
        super(null, null);
    }
}
