/*
 * Recomposition callback for the chat message emoji popup: invoke reruns
 * ChatMessageMenuKt.MessageEmojiPopup with the captured model, content function and selected flag.
 * It ignores the value of the second argument and passes changedFlags, with bit 1 set, through
 * ChangedFlagsUtils.updateChangedFlags.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.chat.chat.ChatState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectMessageComposable extends LambdaBase implements Function2 {
    public final ChatState.SelectMessageModel model;
    public final Function1 content;
    public final boolean selected;
    public final int changedFlags;

    public SelectMessageComposable(int changedFlags, ChatState.SelectMessageModel model, Function1 content, boolean selected) {
        super(2);
        this.model = model;
        this.content = content;
        this.selected = selected;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        // Setting the low bit first turns changedFlags 4 into 5 before the update call.
        int flags = ChangedFlagsUtils.updateChangedFlags(this.changedFlags | 1);
        Function1 content = this.content;
        boolean selected = this.selected;
        ChatMessageMenuKt.MessageEmojiPopup(this.model, content, selected, composer, flags);
        return Unit.INSTANCE;
    }
}
