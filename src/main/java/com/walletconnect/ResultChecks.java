package com.walletconnect;

import kotlin.ResultKt;

/**
 * The name the first commit gives the stdlib's Result check of a resumed coroutine's value
 * (kotlin.ResultKt.throwOnFailure): a failed Result is thrown, any other value passes.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
