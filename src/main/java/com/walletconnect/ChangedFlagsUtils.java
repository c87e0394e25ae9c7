package com.walletconnect;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The changed flags a restarted composable is called with (Compose runtime's updateChangedFlags). */
public final class ChangedFlagsUtils {
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** updateChangedFlags, under the other names the restart lambdas call it by. */
    public static int update(int flags) {
        return updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int toFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int normalize(int flags) {
        return updateChangedFlags(flags);
    }

    private ChangedFlagsUtils() {
    }
}
