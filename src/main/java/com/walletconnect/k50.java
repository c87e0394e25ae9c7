package com.walletconnect;

import androidx.compose.foundation.layout.Arrangement;

/** Compose's arrangements under the short names the layouts use. */
public final class k50 {
    /** Arrangement.Top, a column's default */
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();

    private k50() {
    }
}
