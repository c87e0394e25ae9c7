/*
 * Flow that collects the upstream flow e through a collector chosen by d. Each collector wraps the
 * downstream collector and the SendViewModel: modes 0 to 2 use oqa with the same mode number, and
 * any other value uses uqa. collect completes with Unit, or passes on the suspension marker when
 * the upstream collection suspends.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.wallets.wallet.send.SendViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class pqa implements Flow {
    /**
     * Chooses which collector wraps the downstream. It is set once in the constructor.
     */
    public final int d;
    public final Flow e;
    public final SendViewModel s;

    public pqa(Flow flow, SendViewModel sendViewModel, int i) {
        this.d = i;
        this.e = flow;
        this.s = sendViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        int i = this.d;
        Flow flow = this.e;
        SendViewModel sendViewModel = this.s;
        switch (i) {
            case 0: {
                Object result = flow.collect(new oqa(flowCollector, sendViewModel, 0), continuation);
                // Passing COROUTINE_SUSPENDED through tells the caller that the coroutine will
                // resume later through the continuation. Any other upstream result is replaced by
                // Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 1: {
                Object result = flow.collect(new oqa(flowCollector, sendViewModel, 1), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 2: {
                Object result = flow.collect(new oqa(flowCollector, sendViewModel, 2), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            // Every d outside 0 to 2, including negative values, ends up here.
            default: {
                Object result = flow.collect(new uqa(flowCollector, sendViewModel), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
        }
    }
}
