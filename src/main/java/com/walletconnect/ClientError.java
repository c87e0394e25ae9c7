package com.walletconnect;

/**
 * An error in a client's request, raised with a message that says what is wrong.
 */
public abstract class ClientError extends Exception {
    public ClientError(String message) {
        super(message);
    }
}
