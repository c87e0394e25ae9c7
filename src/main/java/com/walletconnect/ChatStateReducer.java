package com.walletconnect;

import com.telrivio.wallet.ui.main.chat.chat.ChatState;
import com.telrivio.wallet.ui.main.chat.chat.PartialChatStateChange;

/** A chat change written as reduce (the Java ones): the view model folds it through [a]. */
public interface ChatStateReducer extends PartialChatStateChange {
    ChatState reduce(ChatState viewState);

    @Override
    default ChatState a(ChatState viewState) {
        return reduce(viewState);
    }
}
