package com.walletconnect;

import androidx.compose.ui.Alignment;

/** Compose's alignments under the short names the layouts use. */
public final class gy0 {
    public static final Alignment B = Alignment.Companion.getTopStart();
    public static final Alignment Q = Alignment.Companion.getCenter();
    public static final Alignment.Vertical G0 = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal I0 = Alignment.Companion.getStart();
    public static final Alignment.Horizontal J0 = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal K0 = Alignment.Companion.getEnd();

    private gy0() {
    }
}
