/*
 * IllegalStateException whose getCause returns its own field, which stays null when the
 * message-only constructor is used.
 */
package com.walletconnect;

public final class WrappedStateException extends IllegalStateException {
    public Throwable cause;

    public WrappedStateException(String str) {
        super(str);
    }

    public WrappedStateException(int code, String str, Exception cause) {
        super(str);
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
