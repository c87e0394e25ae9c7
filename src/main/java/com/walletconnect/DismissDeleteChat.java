/*
 * Singleton reducer for dialog state. Every DismissDeleteChat compares equal to every other and
 * shares one fixed hash code. reduce passes itself and the previous DialogsState to
 * DialogsReducerDefaults.reduceDialogsState and returns that call's result as the next state.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.chat.dialogs.DialogsState;

public final class DismissDeleteChat implements DialogsReducer {
    public static final DismissDeleteChat INSTANCE = new DismissDeleteChat();

    @Override
    public final String toString() {
        return "DismissDeleteChat";
    }

    @Override
    public final int hashCode() {
        return 510957343;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DismissDeleteChat)) return false;
        return true;
    }

    @Override
    public final DialogsState reduce(DialogsState prevDialogs) {
        return DialogsReducerDefaults.reduceDialogsState(this, prevDialogs);
    }
}
