/*
 * Holds a failure Throwable; the getClass call makes the constructor throw NullPointerException on
 * null.
 */
package com.walletconnect;

public final class FutureFailure {
    public final Throwable failure;

    static {
        new FutureFailure(new FailureThrowable("Failure occurred while trying to finish a future.", 3, 0));
    }

    public FutureFailure(Throwable th) {
        th.getClass();
        this.failure = th;
    }
}
