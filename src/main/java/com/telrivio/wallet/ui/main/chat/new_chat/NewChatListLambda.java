/*
 * Replays a NewChatComponents.NewChatList call for a stored user list and click callback, given a
 * Composer. The int argument is only unboxed, and the flags are always built from the stored
 * changed value.
 */
package com.telrivio.wallet.ui.main.chat.new_chat;

import com.walletconnect.mxe;
import androidx.compose.runtime.Composer;

import java.util.List;
import com.walletconnect.LambdaBase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class NewChatListLambda extends LambdaBase implements Function2 {
    public final List users;
    public final Function1 onItemClick;
    public final int changed;
   

    /**
     * The list reference is stored as passed, without a copy, so each run renders whatever that
     * list holds at the time.
     */
    public NewChatListLambda(List list, Function1 onItemClick, int changed) {
        super(2);
        this.users = list;
        this.onItemClick = onItemClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // NewChatList in its compiled form: the list and the click, then the composer and the flags.
        NewChatComponents.NewChatList(this.users, this.onItemClick, composer, mxe.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
