/*
 * CodedMessageException that always passes code 9 along with the message.
 */
package com.walletconnect;

public final class MessageError extends CodedMessageException {
    public MessageError(String str) {
        super(str, 9);
    }
}
