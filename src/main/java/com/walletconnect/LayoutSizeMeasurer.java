/*
 * Single-method contract that computes an int from bounds, window size, width and layout
 * direction.
 */
package com.walletconnect;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutSizeMeasurer {
    int measure(IntRect bounds, long windowSize, int width, LayoutDirection layoutDirection);
}
