/*
 * Callback that takes a view and its insets and returns the insets to use.
 */
package com.walletconnect;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat applyInsets(View view, WindowInsetsCompat windowInsetsCompat);
}
