package com.walletconnect;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

public final class gue {
    /** Fails the composition: a layout node is being emitted into a composer that can't hold it. */
    public static void r() {
        ComposablesKt.invalidApplier();
    }

    /** stringResource */
    public static String x(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** rememberComposableLambda: the composable lambda of key around block, kept in the composition. */
    public static Object l(Composer composer, int key, Object block) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    private gue() {
    }
}
