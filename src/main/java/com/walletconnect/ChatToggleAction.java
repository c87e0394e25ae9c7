package com.walletconnect;

import com.telrivio.wallet.ui.main.chat.chat.ChatState;

/** A chat toggle change written in Java (HideAction2): the view model folds it through [a]. */
public interface ChatToggleAction extends rj8 {
    ChatState reduceMessages(ChatState chatState);

    @Override
    default ChatState a(ChatState viewState) {
        return reduceMessages(viewState);
    }
}
