/*
 * Single shared dialogs action for an incoming chat event. All instances are equal, it has a fixed
 * hash code, and reducing hands the action and state to a helper.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.chat.dialogs.DialogsState;
import com.telrivio.wallet.ui.main.chat.dialogs.PartialStateChange;

public final class OnMessageAction implements DialogsReducer, PartialStateChange.ReceiveChatEvent {
    public static final OnMessageAction INSTANCE = new OnMessageAction();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof OnMessageAction;
        }
        return true;
    }

    @Override
    public final DialogsState reduce(DialogsState dialogsState) {
        // The helper's result is not used. The state passed in is returned as the same object.
        UiUtilsKt.reduceDialogs(this, dialogsState);
        return dialogsState;
    }

    @Override
    public final int hashCode() {
        return -1676844506;
    }

    @Override
    public final String toString() {
        return "OnMessage";
    }
}
