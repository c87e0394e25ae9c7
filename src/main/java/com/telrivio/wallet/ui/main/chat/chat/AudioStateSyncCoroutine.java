/*
 * Coroutine body that copies a captured CurrentAudio into a Compose MutableState. invoke builds a
 * fresh instance through create, with the same audio and state, and runs invokeSuspend on it at
 * once with Unit. The body never suspends, so the state is already updated when invoke returns.
 */
package com.telrivio.wallet.ui.main.chat.chat;

import com.walletconnect.fi5;
import androidx.compose.runtime.MutableState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AudioStateSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatState.CurrentAudio audio;
    public final MutableState state;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AudioStateSyncCoroutine(this.audio, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw; the scope is not used after that.
        AudioStateSyncCoroutine audioStateSyncCoroutine = (AudioStateSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        audioStateSyncCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        fi5.d0(obj);
        ChatState.CurrentAudio currentAudio = this.audio;
        // A null audio leaves the state as it was rather than clearing it.
        if (currentAudio != null) {
            MutableState state = this.state;
            int i = ChatFragment.INITIAL_INDEX;
            state.setValue(currentAudio);
        }
        return Unit.INSTANCE;
    }

    public AudioStateSyncCoroutine(ChatState.CurrentAudio currentAudio, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.audio = currentAudio;
        this.state = state;
    }
}
