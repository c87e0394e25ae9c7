package com.telrivio.wallet.ui.main.chat.chat;

import com.walletconnect.dj6;
import com.walletconnect.e15;
import com.walletconnect.g15;
import com.walletconnect.ihc;

/**
 * Sends two intents in order: set the reply, then reset the selection.
 */
public final class ReplySelectionAction extends dj6 implements e15 {
    public final g15 onAction;
    public final ChatState state;

    @Override
    public final Object invoke() {
        ChatState.SelectMessageModel selectMessage;
        // With no selected message, the reply intent carries null.
        this.onAction.invoke(new ChatIntent$SetReplyMessage((selectMessage = this.state.getSelectMessage()) != null ? selectMessage.getMessage() : null));
        this.onAction.invoke(new ChatIntent$OnSelectMessage(null, 0.0f, 0.0f, false, 30));
        return ihc.a;
    }

    public ReplySelectionAction(g15 function1, ChatState chatState) {
        super(0);
        this.onAction = function1;
        this.state = chatState;
    }
}
