package com.walletconnect;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

/** The row scope a compiled row's content is laid out in (foundation's RowScopeInstance). */
public final class p2a {
    public static final RowScope a = RowScopeInstance.INSTANCE;

    private p2a() {
    }
}
