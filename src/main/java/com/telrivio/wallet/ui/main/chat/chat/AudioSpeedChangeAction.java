/*
 * Dispatches a ChangeAudioSpeed action, carrying the speed of the CurrentAudio captured at
 * construction, through the given onAction callback.
 */
package com.telrivio.wallet.ui.main.chat.chat;

import com.telrivio.wallet.data.audio.AudioSpeed;
import com.walletconnect.LambdaBase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AudioSpeedChangeAction extends LambdaBase implements Function0 {
    public final ChatState.CurrentAudio audio;
    public final Function1 onAction;

    @Override
    public final Object invoke() {
        ChatState.CurrentAudio currentAudio = this.audio;
        // A null holder or a null speed sends nothing, and onAction is called at most once for
        // each invoke.
        if (currentAudio != null) {
            AudioSpeed speed = currentAudio.getSpeed();
            if (speed != null) {
                this.onAction.invoke(new ChangeAudioSpeed(speed));
            }
        }
        return Unit.INSTANCE;
    }

    public AudioSpeedChangeAction(ChatState.CurrentAudio currentAudio, Function1 function1) {
        super(0);
        this.audio = currentAudio;
        this.onAction = function1;
    }
}
