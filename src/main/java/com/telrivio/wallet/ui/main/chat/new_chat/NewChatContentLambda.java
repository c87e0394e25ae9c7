/*
 * Holds a new-chat screen state and its search and select callbacks so that
 * NewChatComponents.NewChatScreen can be called again with a Composer. The incoming int is unboxed
 * and discarded, and the flags come from the stored changed value instead.
 */
package com.telrivio.wallet.ui.main.chat.new_chat;

import com.walletconnect.mxe;
import androidx.compose.runtime.Composer;
import com.walletconnect.LambdaBase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class NewChatContentLambda extends LambdaBase implements Function2 {
    public final Function1 onSearch;
    public final Function1 onSelect;
    public final State screen;
    public final int changed;
    

    public NewChatContentLambda(State newChatState, Function1 onSearch, Function1 onSelect, int changed) {
        super(2);
        this.screen = newChatState;
        this.onSearch = onSearch;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set before mxe.a is called, so a stored 6 becomes 7 and a stored 7 stays 7.
        int changedFlags = mxe.a(this.changed | 1);
        Function1 function1 = this.onSearch;
        Function1 function12 = this.onSelect;
        NewChatComponents.NewChatScreen(screen, function1, function12, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
