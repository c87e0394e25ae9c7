/*
 * Stateless chat toggle action with one shared instance. reduceMessages hands itself and the state
 * to ChatToggleReducer.reduce. Any two HideAction2 objects are equal, the hash is fixed and the
 * text form is Hide.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.chat.chat.ChatState;
import com.telrivio.wallet.ui.main.chat.chat.ChatToggleReducer;

public final class HideAction2 implements ChatToggleAction {
    public static final HideAction2 instance = new HideAction2();

    @Override
    public final ChatState reduceMessages(ChatState chatState) {
        return ChatToggleReducer.reduce(this, chatState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof HideAction2) && ((HideAction2) obj) != null;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1292371416;
    }

    @Override
    public final String toString() {
        return "Hide";
    }
}
