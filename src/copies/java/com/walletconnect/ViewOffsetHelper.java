/*
 * Keeps a View at a target top position by shifting it with offsetTopAndBottom and
 * offsetLeftAndRight. Stored base values are used to work out each delta.
 */
package com.walletconnect;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewOffsetHelper {
    public int offsetX;
    public int offsetY;
    public int targetOffset;
    public final View view;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        View view = this.view;
        // Example: targetOffset 10, top 25 and offsetX 20 give 10 - (25 - 20) = 5, so the view
        // moves down by 5.
        int top = this.targetOffset - (view.getTop() - this.offsetX);
        WeakHashMap weakHashMap = tpc.a;
        view.offsetTopAndBottom(top);
        view.offsetLeftAndRight(0 - (view.getLeft() - this.offsetY));
    }
}
