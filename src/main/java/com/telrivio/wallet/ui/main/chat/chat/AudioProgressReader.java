/*
 * Reads the playback progress of the current audio from a Compose MutableState each time it is
 * invoked, and returns it as a boxed Float.
 */
package com.telrivio.wallet.ui.main.chat.chat;

import com.telrivio.wallet.data.audio.TelrivioAudio;
import androidx.compose.runtime.MutableState;
import com.walletconnect.LambdaBase;
import kotlin.jvm.functions.Function0;

public final class AudioProgressReader extends LambdaBase implements Function0 {
    public final MutableState state;

    @Override
    public final Object invoke() {
        MutableState state = this.state;
        int i = ChatFragment.INITIAL_INDEX;
        ChatState.CurrentAudio currentAudio = (ChatState.CurrentAudio) state.getValue();
        TelrivioAudio audio;
        float f;
        // Falls back to 0.0 when the state holds null or its audio is null; a state value of
        // another type fails the CurrentAudio cast above.
        if (currentAudio != null && (audio = currentAudio.getAudio()) != null) {
            f = audio.getPercentageOfProgress();
        } else {
            f = 0.0f;
        }
        return Float.valueOf(f);
    }

    public AudioProgressReader(MutableState state) {
        super(0);
        this.state = state;
    }
}
