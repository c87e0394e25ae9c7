/*
 * Wraps a source Flow so that each collection passes through a view-model-aware collector chosen
 * by mode. collect wraps the downstream collector in that collector and collects the source with
 * the caller's continuation. The wrapping collector decides what reaches the downstream collector;
 * this class only forwards the suspension result.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class InvoiceFlow implements Flow {

    /**
     * Mode 3 uses InvoiceCollector; modes 0, 1, 2, 4, 5 and 6 use InvoiceEventCollector variants
     * 1, 2, 0, 3, 4 and 5, and any other mode uses variant 6.
     */
    public final int mode;
    public final Flow source;
    public final InvoiceViewModel viewModel;

    public InvoiceFlow(Flow flow, InvoiceViewModel invoiceViewModel, int i) {
        this.mode = i;
        this.source = flow;
        this.viewModel = invoiceViewModel;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Variant used by the default branch, for modes such as 7 or -1 that fall outside 0 to 6.
        final int i = 6;
        switch (this.mode) {
            case 0:
                Object objCollect = this.source.collect(new InvoiceEventCollector(flowCollector, this.viewModel, 1), continuation);
                // The suspension marker is passed back so the caller suspends; any result that has
                // completed is reported as Unit, whatever the source returned.
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            case 1:
                Object objCollect2 = this.source.collect(new InvoiceEventCollector(flowCollector, this.viewModel, 2), continuation);
                return objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : Unit.INSTANCE;
            case 2:
                Object objCollect3 = this.source.collect(new InvoiceEventCollector(flowCollector, this.viewModel, 0), continuation);
                return objCollect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect3 : Unit.INSTANCE;
            case 3:
                Object objCollect4 = this.source.collect(new InvoiceCollector(flowCollector, this.viewModel), continuation);
                return objCollect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect4 : Unit.INSTANCE;
            case 4:
                Object objCollect5 = this.source.collect(new InvoiceEventCollector(flowCollector, this.viewModel, 3), continuation);
                return objCollect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect5 : Unit.INSTANCE;
            case 5:
                Object objCollect6 = this.source.collect(new InvoiceEventCollector(flowCollector, this.viewModel, 4), continuation);
                return objCollect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect6 : Unit.INSTANCE;
            case 6:
                Object objCollect7 = this.source.collect(new InvoiceEventCollector(flowCollector, this.viewModel, 5), continuation);
                return objCollect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect7 : Unit.INSTANCE;
            default:
                Object objCollect8 = this.source.collect(new InvoiceEventCollector(flowCollector, this.viewModel, i), continuation);
                return objCollect8 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect8 : Unit.INSTANCE;
        }
    }
}
