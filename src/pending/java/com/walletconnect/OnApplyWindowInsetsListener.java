package com.walletconnect;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat applyInsets(View view, WindowInsetsCompat windowInsetsCompat);
}
