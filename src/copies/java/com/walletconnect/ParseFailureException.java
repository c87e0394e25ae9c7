package com.walletconnect;

public final class ParseFailureException extends RuntimeException {
    public ParseFailureException() {
    }

    /** The failure with its message (a timer that fires before any request gives one). */
    public ParseFailureException(String message) {
        super(message);
    }
}
