/*
 * Stateless singleton action that reduces a chat state by handing itself to LoadingChatReducer.
 * Any instance equals any other, which matches its fixed hash code and constant text.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.chat.chat.ChatState;
import com.telrivio.wallet.ui.main.chat.chat.LoadingChatReducer;

public final class HideChatAction implements ProtoMarkerInterface {
    public static final HideChatAction INSTANCE = new HideChatAction();

    @Override
    public final ChatState reduce(ChatState showHidePopularsState) {
        return LoadingChatReducer.reduce(this, showHidePopularsState);
    }

    @Override
    public final boolean equals(Object otherVal) {
        if (this == otherVal) {
            return true;
        }
        // Equality depends only on the class, so every HideChatAction instance compares equal.
        if (otherVal instanceof HideChatAction) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashing consistent with class-wide equality.
        return -1652086151;
    }

    @Override
    public final String toString() {
        return "Hide";
    }
}
