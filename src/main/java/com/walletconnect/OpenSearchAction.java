/*
 * A stateless singleton action that reduces a ChatState by handing itself and the state to
 * SearchEmojiReducer. Every OpenSearchAction equals every other one.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.chat.chat.ChatState;
import com.telrivio.wallet.ui.main.chat.chat.SearchEmojiReducer;

public final class OpenSearchAction implements ContextMarker {
    public static final OpenSearchAction INSTANCE = new OpenSearchAction();

    @Override
    public final ChatState reduce(ChatState chatState) {
        return SearchEmojiReducer.reduce(this, chatState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenSearchAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value, so the hash code agrees with equals treating all instances as equal.
        return -1128158064;
    }

    @Override
    public final String toString() {
        return "OpenSearch";
    }
}
