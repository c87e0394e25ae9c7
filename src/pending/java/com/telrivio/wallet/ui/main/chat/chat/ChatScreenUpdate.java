package com.telrivio.wallet.ui.main.chat.chat;

import com.walletconnect.gn7;
import com.walletconnect.mxe;
import com.walletconnect.pe2;
import com.walletconnect.LambdaBase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Re-runs CurrentAudioIndicator with the values captured when this was built.
 */
public final class ChatScreenUpdate extends LambdaBase implements Function2 {
    public final ChatState.CurrentAudio audio;
    public final int changedBits;
    public final int changedBits1;
    public final ChatFragment fragment;
    public final Function1 onAction;
    public final gn7 scope;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        pe2 composer = (pe2) obj;
        ((Number) obj2).intValue();
        ChatFragment chatFragment = this.fragment;
        gn7 scope = this.scope;
        ChatState.CurrentAudio currentAudio = this.audio;
        Function1 function1 = this.onAction;
        // The lowest bit is forced on before mxe.a, so 6 becomes 7 first. changedBits1 is passed
        // through untouched.
        int updateChangedFlags = mxe.a(this.changedBits | 1);
        int updateChangedFlags2 = this.changedBits1;
        int i = ChatFragment.INITIAL_INDEX;
        chatFragment.CurrentAudioIndicator(scope, currentAudio, function1, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }

    public ChatScreenUpdate(ChatFragment chatFragment, gn7 scope, ChatState.CurrentAudio currentAudio, Function1 function1, int i, int i2) {
        super(2);
        this.fragment = chatFragment;
        this.scope = scope;
        this.audio = currentAudio;
        this.onAction = function1;
        this.changedBits = i;
        this.changedBits1 = i2;
    }
}
