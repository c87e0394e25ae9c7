package com.telrivio.wallet.ui.main.chat.chat;

import com.telrivio.wallet.data.audio.AudioSpeed;
import com.walletconnect.dj6;
import com.walletconnect.e15;
import com.walletconnect.g15;
import com.walletconnect.ihc;

/**
 * Uses the audio captured at construction.
 */
public final class AudioSpeedChangeAction extends dj6 implements e15 {
    public final ChatState.CurrentAudio audio;
    public final g15 onAction;

    @Override
    public final Object invoke() {
        ChatState.CurrentAudio currentAudio = this.audio;
        // The intent carries the speed read from that audio. A null audio or null speed dispatches
        // nothing.
        if (currentAudio != null) {
            AudioSpeed speed = currentAudio.getSpeed();
            if (speed != null) {
                this.onAction.invoke(new ChatIntent$ChangeAudioSpeed(speed));
            }
        }
        return ihc.a;
    }

    public AudioSpeedChangeAction(ChatState.CurrentAudio currentAudio, g15 function1) {
        super(0);
        this.audio = currentAudio;
        this.onAction = function1;
    }
}
