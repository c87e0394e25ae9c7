/*
 * Singleton client error whose fixed message concerns empty request topic, method and params
 * fields and chain IDs that are not CAIP-2 compliant.
 */
package com.walletconnect;

public final class InvalidRequestException extends ClientError {
    public static final InvalidRequestException INSTANCE = new InvalidRequestException();

    public InvalidRequestException() {
        super("Request topic, method and params fields cannot be empty. ChainId must be CAIP-2 compliant");
    }
}
