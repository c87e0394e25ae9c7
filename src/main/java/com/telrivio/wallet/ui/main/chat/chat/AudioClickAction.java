/*
 * Turns a tap on the playing audio into an AudioClick action, sent through the onAction callback
 * given at construction.
 */
package com.telrivio.wallet.ui.main.chat.chat;

import com.telrivio.wallet.data.audio.TelrivioAudio;
import com.walletconnect.LambdaBase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AudioClickAction extends LambdaBase implements Function0 {
    public final ChatState.CurrentAudio audio;
    public final Function1 onAction;

    @Override
    public final Object invoke() {
        ChatState.CurrentAudio currentAudio = this.audio;
        // Uses the CurrentAudio captured when the action was built, not a live state read; a null
        // holder or a null audio skips the dispatch.
        if (currentAudio != null) {
            TelrivioAudio audio = currentAudio.getAudio();
            if (audio != null) {
                this.onAction.invoke(new AudioClick(audio));
            }
        }
        return Unit.INSTANCE;
    }

    public AudioClickAction(ChatState.CurrentAudio currentAudio, Function1 function1) {
        super(0);
        this.audio = currentAudio;
        this.onAction = function1;
    }
}
