/*
 * A stateless send result with one shared instance and the text form SendSuccess. Any instance of
 * this class equals any other and has a fixed hash code.
 */
package com.walletconnect;

public final class SendSuccessState implements SendResult {
    public static final SendSuccessState INSTANCE = new SendSuccessState();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SendSuccessState) && true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1899759804;
    }

    @Override
    public final String toString() {
        return "SendSuccess";
    }
}
