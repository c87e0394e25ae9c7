/*
 * Stores the arguments of a ChatFragment.CurrentAudioIndicator call (modifier, current audio,
 * onAction and two int masks) and repeats that call with the Composer handed to invoke, returning
 * Unit each time.
 */
package com.telrivio.wallet.ui.main.chat.chat;

import androidx.compose.ui.Modifier;
import com.walletconnect.mxe;
import androidx.compose.runtime.Composer;
import com.walletconnect.LambdaBase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ChatScreenUpdate extends LambdaBase implements Function2 {
    public final ChatState.CurrentAudio audio;
    public final int changedBits;
    public final int changedBits1;
    public final ChatFragment fragment;
    public final Function1 onAction;
    public final Modifier scope;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ChatFragment chatFragment = this.fragment;
        Modifier scope = this.scope;
        ChatState.CurrentAudio currentAudio = this.audio;
        Function1 function1 = this.onAction;
        // The first mask gets its low bit set and then passes through mxe.a, so a stored 2 becomes
        // 3; the second mask goes in unchanged.
        int updateChangedFlags = mxe.a(this.changedBits | 1);
        int updateChangedFlags2 = this.changedBits1;
        int i = ChatFragment.INITIAL_INDEX;
        chatFragment.CurrentAudioIndicator(scope, currentAudio, function1, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }

    public ChatScreenUpdate(ChatFragment chatFragment, Modifier scope, ChatState.CurrentAudio currentAudio, Function1 function1, int i, int i2) {
        super(2);
        this.fragment = chatFragment;
        this.scope = scope;
        this.audio = currentAudio;
        this.onAction = function1;
        this.changedBits = i;
        this.changedBits1 = i2;
    }
}
