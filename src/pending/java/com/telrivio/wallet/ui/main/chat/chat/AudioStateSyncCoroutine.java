package com.telrivio.wallet.ui.main.chat.chat;

import com.walletconnect.fi5;
import com.walletconnect.ihc;
import com.walletconnect.mpb;
import com.walletconnect.ss7;
import com.walletconnect.ym2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

/**
 * Copies the captured audio into the state holder once. It never suspends.
 */
public final class AudioStateSyncCoroutine extends mpb implements Function2 {
    public final ChatState.CurrentAudio audio;
    public final ss7 state;

    @Override
    public final ym2 create(Object obj, ym2 continuation) {
        return new AudioStateSyncCoroutine(this.audio, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call works on a fresh instance from create, so no field carries over between runs.
        AudioStateSyncCoroutine audioStateSyncCoroutine = (AudioStateSyncCoroutine) create((CoroutineScope) obj, (ym2) obj2);
        ihc unit = ihc.a;
        audioStateSyncCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // fi5.d0 runs on the incoming value before any state is touched.
        fi5.d0(obj);
        ChatState.CurrentAudio currentAudio = this.audio;
        // A null audio leaves the stored value unchanged. It is not cleared to null.
        if (currentAudio != null) {
            ss7 state = this.state;
            int i = ChatFragment.INITIAL_INDEX;
            state.setValue(currentAudio);
        }
        return ihc.a;
    }

    public AudioStateSyncCoroutine(ChatState.CurrentAudio currentAudio, ss7 state, ym2 continuation) {
        super(2, continuation);
        this.audio = currentAudio;
        this.state = state;
    }
}
