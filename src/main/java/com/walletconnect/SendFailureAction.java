/*
 * Single shared failure action for the final send screen. All instances are equal and share a
 * fixed hash code, and reducing is delegated to a helper.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalState;

public final class SendFailureAction implements SendFinalReducer {
    public static final SendFailureAction INSTANCE = new SendFailureAction();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof SendFailureAction;
        }
        return true;
    }

    @Override
    public final SendFinalState reduce(SendFinalState sendFinalState) {
        // Unlike the other reducers shown, this one returns whatever state the helper produces,
        // which may differ from the input.
        return SendFinalKt.USERCASE(this, sendFinalState);
    }

    @Override
    public final int hashCode() {
        return -1133206280;
    }

    @Override
    public final String toString() {
        return "Failure";
    }
}
