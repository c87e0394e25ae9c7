package com.walletconnect;

import androidx.compose.foundation.layout.Arrangement;

/** Compose's arrangements under the short names the layouts use. */
public final class k50 {
    /** Arrangement.Top, a column's default */
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();

    /** Arrangement.Center, a column's content in its middle */
    public static final Arrangement.Vertical e = Arrangement.INSTANCE.getCenter();

    /** Arrangement.Center, a row's content in its middle */
    public static final Arrangement.HorizontalOrVertical g = Arrangement.INSTANCE.getCenter();

    /** Arrangement.Start, a row's default */
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal b = Arrangement.INSTANCE.getEnd();

    private k50() {
    }
}
