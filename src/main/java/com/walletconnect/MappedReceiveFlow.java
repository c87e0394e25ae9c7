/*
 * Flow that forwards collection to its upstream while wrapping the downstream collector. Mode 0
 * wraps it in a ReceiveItemCollector; every other mode wraps it in a SharedFlowCollector built
 * with a fixed 9. Both wrappers also receive the ReceiveViewModel, so each upstream value is
 * handled with access to that view model before it reaches the downstream collector.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MappedReceiveFlow implements Flow {

    public final int mode;
    public final Flow upstream;
    public final ReceiveViewModel viewModel;

    public MappedReceiveFlow(ReceiveSourceFlow upstream, ReceiveViewModel viewModel, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.viewModel = viewModel;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object $result;
        Object UNIT_1 = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                $result = upstream.collect(new ReceiveItemCollector(collector, viewModel), continuation);
                break;
            }
            default: {
                $result = upstream.collect(new SharedFlowCollector(9, collector, viewModel), continuation);
            }
        }
        // When upstream suspends, the COROUTINE_SUSPENDED marker is returned so the caller
        // suspends too. Any other result means collection finished, and Unit is reported instead.
        if ($result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return $result;
        } else {
            return UNIT_1;
        }
    }

}
