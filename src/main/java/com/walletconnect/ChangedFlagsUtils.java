package com.walletconnect;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The changed flags a restarted composable is called with (Compose runtime's updateChangedFlags). */
public final class ChangedFlagsUtils {
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    private ChangedFlagsUtils() {
    }
}
