/*
 * Single shared send action with no state. equals accepts any instance of the class, and it has a
 * constant hash code and a fixed text form.
 */
package com.walletconnect;

public final class SendAction implements UiAction {
    public static final SendAction INSTANCE = new SendAction();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof SendAction;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -510696619;
    }

    @Override
    public final String toString() {
        return "Send";
    }
}
