/*
 * Replaces a view's system gesture exclusion rectangles with one rectangle from the origin to
 * width i and height i2.
 */
package com.walletconnect;

import android.graphics.Rect;
import android.view.View;
import kotlin.collections.CollectionsKt;

public final class GestureExclusionHelper extends ComposableSingletons {
    @Override
    public final void setGestureExclusion(View view, int i, int i2) {
        view.setSystemGestureExclusionRects(CollectionsKt.listOf(new Rect[]{new Rect(0, 0, i, i2)}));
    }
}
