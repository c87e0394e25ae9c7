/*
 * Single shared dialogs action. All instances are equal and share one fixed hash code. Reducing
 * passes the action and state to another function and returns that same state object.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.chat.dialogs.DialogsReducersKt;
import com.telrivio.wallet.ui.main.chat.dialogs.DialogsState;

public final class AcceptInviteSuccessAction implements DialogsActionReducer {
    public static final AcceptInviteSuccessAction INSTANCE = new AcceptInviteSuccessAction();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof AcceptInviteSuccessAction;
        }
        return true;
    }

    @Override
    public final DialogsState reduce(DialogsState dialogsState) {
        // The return value of this call is not used. The caller gets back the reference it passed
        // in.
        DialogsReducersKt.y(vge.INSTANCE, this, dialogsState);
        return dialogsState;
    }

    @Override
    public final int hashCode() {
        return -514149999;
    }

    @Override
    public final String toString() {
        return "AcceptInviteSuccess";
    }
}
