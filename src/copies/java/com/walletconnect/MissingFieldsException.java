/*
 * Runtime exception with a fixed message reporting that a message lacked required fields.
 */
package com.walletconnect;

public final class MissingFieldsException extends RuntimeException {
    public MissingFieldsException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
