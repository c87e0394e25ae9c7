package com.walletconnect;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Horizontal alignment of content inside a larger space.
 */
public interface HorizontalAlignment {

    /**
     * Returns the horizontal offset for content of {@code size} inside {@code totalSize}.
     */
    int align(int totalSize, int size, LayoutDirection layoutDirection);
}
