/*
 * Stores its own message and returns it from getMessage, because the superclass is built with no
 * message.
 */
package com.walletconnect;

public final class MessageIllegalStateException extends IllegalStateException {
    public final String message;

    public MessageIllegalStateException(String message) {
        super();
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
