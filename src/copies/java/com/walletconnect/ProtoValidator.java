/*
 * Wraps a ProtoMessage and offers a check that turns an uninitialized message into a
 * ProtoException carrying the message of the message's own exception. A null message passes the
 * check.
 */
package com.walletconnect;

public final class ProtoValidator implements MessageParser {
    public static final ProtoExtensionRegistry DEFAULT_REGISTRY = ProtoExtensionRegistry.getEmpty();
    public final ProtoMessage builder;

    public ProtoValidator(ProtoMessage protoMessage) {
        this.builder = protoMessage;
    }

    public static void checkInitialized(ProtoMessage protoMessage) throws ProtoException {
        if (protoMessage != null && !protoMessage.isInitialized()) {
            Throwable newUninitializedMessageException = protoMessage.newUninitializedMessageException();
            throw new ProtoException(newUninitializedMessageException.getMessage());
        }
    }
}
