/*
 * Captures the arguments of one ChatFragment.ChatMessageInput call and runs that call again with
 * the Composer passed to invoke. The constructor order (onAction, message, isOutgoing, three
 * texts, flag, record) is the order handed back to ChatMessageInput, so a new parameter must go at
 * the same position in both places. Each invoke returns Unit.
 */
package com.telrivio.wallet.ui.main.chat.chat;

import com.telrivio.wallet.ui.main.chat.ChatMessage;
import com.walletconnect.mxe;
import androidx.compose.runtime.Composer;
import com.walletconnect.LambdaBase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ChatMessageScreenUpdate extends LambdaBase implements Function2 {
    public final int changedBits;
    public final int changedBits1;
    public final boolean flag;
    public final ChatFragment fragment;
    public final boolean isOutgoing;
    public final Function1 onAction;
    public final ChatState.ChatVoiceRecord record;
    public final ChatMessage message;
    public final String textA;
    public final String textB;
    public final String textC;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ChatFragment chatFragment = this.fragment;
        Function1 function1 = this.onAction;
        ChatMessage chatMessage = this.message;
        boolean z = this.isOutgoing;
        String str = this.textA;
        String str2 = this.textB;
        String str3 = this.textC;
        boolean z2 = this.flag;
        ChatState.ChatVoiceRecord chatVoiceRecord = this.record;
        // Only the first mask gets its low bit set and goes through mxe.a, so a stored 4 becomes 5
        // before the call; changedBits1 is passed exactly as stored.
        int updateChangedFlags = mxe.a(this.changedBits | 1);
        int updateChangedFlags2 = this.changedBits1;
        int i = ChatFragment.INITIAL_INDEX;
        chatFragment.ChatMessageInput(function1, chatMessage, z, str, str2, str3, z2, chatVoiceRecord, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }

    public ChatMessageScreenUpdate(ChatFragment chatFragment, Function1 function1, ChatMessage chatMessage, boolean z, String str, String str2, String str3, boolean z2, ChatState.ChatVoiceRecord chatVoiceRecord, int i, int i2) {
        super(2);
        this.fragment = chatFragment;
        this.onAction = function1;
        this.message = chatMessage;
        this.isOutgoing = z;
        this.textA = str;
        this.textB = str2;
        this.textC = str3;
        this.flag = z2;
        this.record = chatVoiceRecord;
        this.changedBits = i;
        this.changedBits1 = i2;
    }
}
