/*
 * Mutable holder for text layout inputs, with a cache created once per instance; content and style
 * start null, and constraints and version start at 0.
 */
package com.walletconnect;

import androidx.compose.ui.unit.LayoutDirection;

public final class TextLayoutState {
    public LayoutContent content;
    public LayoutStyle style;
    public long constraints;
    public int version;
    public final LayoutCache cache;

    public TextLayoutState() {
        LayoutDirection direction = LayoutDirection.Ltr;
        constraints = 0L;
        int defaultValue = LayoutDefaults.value;
        version = 0;
        cache = new LayoutCache();
    }
}
