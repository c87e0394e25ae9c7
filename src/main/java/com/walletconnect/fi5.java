package com.walletconnect;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;

/**
 * The name the first commit gives a merged facade of library functions; each member is the
 * library's own function. AbstractFlowBase extends it.
 */
public class fi5 {
    protected fi5() {
    }

    /** kotlin.ResultKt.throwOnFailure: a failed Result is thrown. */
    public static void d0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** kotlin.ResultKt.createFailure: the failed Result of a throwable. */
    public static Object o(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** kotlin.math.roundToInt. */
    public static int X(float value) {
        return MathKt.roundToInt(value);
    }

    /** Intrinsics.checkNotNullParameter. */
    public static void S(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Intrinsics.checkNotNull. */
    public static void T(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** okio's buffer(Source). */
    public static BufferedSource d(Source source) {
        return Okio.buffer(source);
    }
}
