/*
 * Turns the selected message into a reply target, then sends an OnSelectMessage that carries null
 * and zeroed values, through the same onAction callback.
 */
package com.telrivio.wallet.ui.main.chat.chat;

import com.telrivio.wallet.ui.main.chat.chat.intent.OnSelectMessage;

import com.walletconnect.LambdaBase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ReplySelectionAction extends LambdaBase implements Function0 {
    public final Function1 onAction;
    public final ChatState state;

    @Override
    public final Object invoke() {
        ChatState.SelectMessageModel selectMessage;
        // Sends SetReplyMessage with null when no message is selected; the selection is read
        // before the OnSelectMessage below is dispatched.
        this.onAction.invoke(new SetReplyMessage((selectMessage = this.state.getSelectMessage()) != null ? selectMessage.getMessage() : null));
        this.onAction.invoke(new OnSelectMessage(null, 0.0f, 0.0f, false, false));
        return Unit.INSTANCE;
    }

    public ReplySelectionAction(Function1 function1, ChatState chatState) {
        super(0);
        this.onAction = function1;
        this.state = chatState;
    }
}
