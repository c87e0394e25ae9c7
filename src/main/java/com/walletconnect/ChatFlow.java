/*
 * Wraps an upstream Flow and, when collected, collects that flow through an intermediate collector
 * chosen by mode. Each intermediate collector is bound to the downstream collector and the chat
 * view model. ChatIntentCollector3 serves most modes, each with its own variant number; mode 4
 * uses VoiceRecordCollector and mode 9 uses ChatIntentCollector. The call suspends whenever the
 * upstream collection suspends and otherwise completes with Unit.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.chat.chat.ChatViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ChatFlow implements Flow {
    /**
     * Fixed at construction; values outside 0 to 9 take the default branch.
     */
    public final int mode;
    public final Flow upstream;
    /**
     * Passed to every intermediate collector built in collect.
     */
    public final ChatViewModel viewModel;

    public ChatFlow(Flow flow, ChatViewModel model, int mode) {
        this.mode = mode;
        this.upstream = flow;
        this.viewModel = model;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        Flow flow = this.upstream;
        ChatViewModel model = this.viewModel;
        switch (i) {
            case 0:
                Object collect = flow.collect(new ChatIntentCollector3(collector, model, 0), continuation);
                // COROUTINE_SUSPENDED is handed back unchanged so the coroutine machinery can
                // resume this call later; any other result means collection has finished, and Unit
                // is returned.
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return unit;
            case 1:
                Object collect2 = flow.collect(new ChatIntentCollector3(collector, model, 1), continuation);
                if (collect2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect2;
                }
                return unit;
            case 2:
                Object collect3 = flow.collect(new ChatIntentCollector3(collector, model, 2), continuation);
                if (collect3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect3;
                }
                return unit;
            case 3:
                Object collect4 = flow.collect(new ChatIntentCollector3(collector, model, 3), continuation);
                if (collect4 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect4;
                }
                return unit;
            case 4:
                // Mode 4 is the only branch that builds a VoiceRecordCollector, so the variant
                // numbers given to ChatIntentCollector3 skip it.
                Object collect5 = flow.collect(new VoiceRecordCollector(collector, model), continuation);
                if (collect5 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect5;
                }
                return unit;
            case 5:
                // From mode 5 on, the variant number is one less than the mode: mode 5 passes 4
                // and mode 8 passes 7.
                Object collect6 = flow.collect(new ChatIntentCollector3(collector, model, 4), continuation);
                if (collect6 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect6;
                }
                return unit;
            case 6:
                Object collect7 = flow.collect(new ChatIntentCollector3(collector, model, 5), continuation);
                if (collect7 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect7;
                }
                return unit;
            case 7:
                Object collect8 = flow.collect(new ChatIntentCollector3(collector, model, 6), continuation);
                if (collect8 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect8;
                }
                return unit;
            case 8:
                Object collect9 = flow.collect(new ChatIntentCollector3(collector, model, 7), continuation);
                if (collect9 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect9;
                }
                return unit;
            case 9:
                // Mode 9 uses ChatIntentCollector, which takes no variant number.
                Object collect10 = flow.collect(new ChatIntentCollector(collector, model), continuation);
                if (collect10 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect10;
                }
                return unit;
            default:
                // Any mode below 0 or above 9 passes variant 8, the number that follows mode 8's
                // 7.
                Object collect11 = flow.collect(new ChatIntentCollector3(collector, model, 8), continuation);
                if (collect11 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect11;
                }
                return unit;
        }
    }
}
