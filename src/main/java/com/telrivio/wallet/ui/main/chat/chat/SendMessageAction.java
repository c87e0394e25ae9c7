/*
 * Sends the text held in a MutableState as a SendMessage action through $onAction, then resets the
 * state to an empty string.
 */
package com.telrivio.wallet.ui.main.chat.chat;

import androidx.compose.runtime.MutableState;
import com.walletconnect.LambdaBase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SendMessageAction extends LambdaBase implements Function0 {
    public final Function1 $onAction;
    public final MutableState $state;

    public SendMessageAction(Function1 function1, MutableState state) {
        super(0);
        this.$onAction = function1;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        Function1 function1 = this.$onAction;
        int i = ChatFragment.INITIAL_INDEX;
        // The text is read before the reset, so the message carries the typed value rather than
        // the cleared one; a non-String value fails the cast.
        function1.invoke(new SendMessage((String) this.$state.getValue()));
        // Clear the input once the message has been handed over.
        this.$state.setValue("");
        return Unit.INSTANCE;
    }
}
