/*
 * Two-argument function object that stores every argument of one ChatMessageMenuKt.EmojiPicker
 * call, so the same call can be repeated with a new Composer. invoke casts its first argument to
 * Composer and ignores the value of the second. It then calls EmojiPicker with the stored values
 * and with changedFlags, bit 0 set, passed through mxe.a.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.chat.chat.ChatState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.Unit;

public final class ChatMessageContent2 extends LambdaBase implements Function2 {
    public final boolean enabled;
    public final ImmutableList modifier;
    public final Function1 callbacks;
    public final String text;
    public final boolean highlighted;
    public final ChatState.SelectMessageModel selectModel;
    public final boolean selectable;
    public final int changedFlags;

    public ChatMessageContent2(boolean z, ImmutableList list, Function1 function1, String str, boolean z5, ChatState.SelectMessageModel selectMessageModel, boolean z6, int i4) {
        // Arity 2 matches the Function2 interface.
        super(2);
        this.enabled = z;
        this.modifier = list;
        this.callbacks = function1;
        this.text = str;
        this.highlighted = z5;
        this.selectModel = selectMessageModel;
        this.selectable = z6;
        this.changedFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing with 1 forces the lowest bit on before mxe.a: for example, changedFlags 6 becomes
        // 7, and 7 stays 7.
        ChatMessageMenuKt.EmojiPicker(this.enabled, this.modifier, this.callbacks, this.text, this.highlighted, this.selectModel, this.selectable, composer, mxe.a(this.changedFlags | 1));
        // Function2 must return an Object, so the call ends with Unit.
        return Unit.INSTANCE;
    }
}
