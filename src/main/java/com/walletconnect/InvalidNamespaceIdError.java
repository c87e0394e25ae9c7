/*
 * Client error with a fixed message for a badly formatted namespace id; INSTANCE is a shared
 * instance.
 */
package com.walletconnect;

public final class InvalidNamespaceIdError extends ClientError {
    public static final InvalidNamespaceIdError INSTANCE = new InvalidNamespaceIdError();

    public InvalidNamespaceIdError() {
        super("Invalid namespace id format");
    }
}
