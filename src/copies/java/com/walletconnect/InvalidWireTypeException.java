/*
 * Parse error raised when a protocol message tag carries an invalid wire type.
 */
package com.walletconnect;

public final class InvalidWireTypeException extends ProtoParseException {
    public InvalidWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}
