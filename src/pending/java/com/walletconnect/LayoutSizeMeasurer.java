package com.walletconnect;

import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutSizeMeasurer {
    int measure(PixelRect bounds, long windowSize, int width, LayoutDirection layoutDirection);
}
