/*
 * Keeps the modifier, the ChatVoiceRecord, onAction and two int masks given at construction. Each
 * time it is invoked with a Composer, it calls ChatFragment.VoiceRecordItem with them in that
 * order and returns Unit.
 */
package com.telrivio.wallet.ui.main.chat.chat;

import androidx.compose.ui.Modifier;
import com.walletconnect.mxe;
import androidx.compose.runtime.Composer;
import com.walletconnect.LambdaBase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ChatVoiceRecordScreenUpdate extends LambdaBase implements Function2 {
    public final int changedBits;
    public final int changedBits1;
    public final ChatFragment fragment;
    public final Function1 onAction;
    public final ChatState.ChatVoiceRecord record;
    public final Modifier scope;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ChatFragment chatFragment = this.fragment;
        Modifier scope = this.scope;
        ChatState.ChatVoiceRecord chatVoiceRecord = this.record;
        Function1 function1 = this.onAction;
        // Setting the low bit before mxe.a turns a stored 0 into 1 and leaves 1 as 1; changedBits1
        // is passed as stored, without going through mxe.a.
        int updateChangedFlags = mxe.a(this.changedBits | 1);
        int updateChangedFlags2 = this.changedBits1;
        int i = ChatFragment.INITIAL_INDEX;
        chatFragment.VoiceRecordItem(scope, chatVoiceRecord, function1, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }

    public ChatVoiceRecordScreenUpdate(ChatFragment chatFragment, Modifier scope, ChatState.ChatVoiceRecord chatVoiceRecord, Function1 function1, int i, int i2) {
        super(2);
        this.fragment = chatFragment;
        this.scope = scope;
        this.record = chatVoiceRecord;
        this.onAction = function1;
        this.changedBits = i;
        this.changedBits1 = i2;
    }
}
