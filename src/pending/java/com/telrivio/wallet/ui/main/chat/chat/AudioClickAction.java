package com.telrivio.wallet.ui.main.chat.chat;

import com.telrivio.wallet.data.audio.TelrivioAudio;
import com.walletconnect.dj6;
import com.walletconnect.e15;
import com.walletconnect.g15;
import com.walletconnect.ihc;

/**
 * Uses the audio captured at construction, not a value read later from state.
 */
public final class AudioClickAction extends dj6 implements e15 {
    public final ChatState.CurrentAudio audio;
    public final g15 onAction;

    @Override
    public final Object invoke() {
        ChatState.CurrentAudio currentAudio = this.audio;
        // A click is dispatched only when both the wrapper and its inner audio are non-null.
        // Otherwise nothing happens.
        if (currentAudio != null) {
            TelrivioAudio audio = currentAudio.getAudio();
            if (audio != null) {
                this.onAction.invoke(new ChatIntent$AudioClick(audio));
            }
        }
        return ihc.a;
    }

    public AudioClickAction(ChatState.CurrentAudio currentAudio, g15 function1) {
        super(0);
        this.audio = currentAudio;
        this.onAction = function1;
    }
}
