package com.walletconnect;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The first commit's short name for Compose runtime's updateChangedFlags (a restarted composable's flags). */
public final class mxe {
    public static int a(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    private mxe() {
    }
}
