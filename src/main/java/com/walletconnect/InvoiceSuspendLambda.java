/*
 * Suspend lambda that turns invoice events into view-model actions. invoke uses create to make a
 * fresh copy that holds the event and runs it at once. invokeSuspend picks the action by event
 * type and dispatches it without suspending.
 */
package com.walletconnect;

import com.telrivio.wallet.data.coin.CoinKey;
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceViewModel;

import java.util.Locale;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InvoiceSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The event for this run, set by create; the constructor leaves it null.
     */
    public Object value;
    public final InvoiceViewModel viewModel;

    public InvoiceSuspendLambda(InvoiceViewModel invoiceViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = invoiceViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        InvoiceSuspendLambda invoiceSuspendLambda = new InvoiceSuspendLambda(this.viewModel, continuation);
        invoiceSuspendLambda.value = obj;
        return invoiceSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // An argument that is not an InvoiceReducer throws ClassCastException here, before the
        // copy is made.
        return ((InvoiceSuspendLambda) create((InvoiceReducer) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried in the resume value before an event is handled.
        ResultChecks.throwOnFailure(obj);
        InvoiceReducer invoiceEvent = (InvoiceReducer) this.value;
        Unit unit = Unit.INSTANCE;
        StableInterface action;
        // Maps the incoming event to the view model action
        if (invoiceEvent instanceof PreviewPdfAction) {
            action = InvoiceEventAlt2.INSTANCE;
        } else if (invoiceEvent instanceof SendViaEmailAction) {
            action = InvoiceEventOther.INSTANCE;
        } else if (invoiceEvent instanceof EmailSentSuccess) {
            EmailSentSuccess emailSentSuccess = (EmailSentSuccess) invoiceEvent;
            boolean successful = emailSentSuccess.successful;
            CoinKey coinKey = emailSentSuccess.coinKey;
            CoinKey networkKey = emailSentSuccess.networkKey;
            // The constructor order differs from the order the fields are read: coin key, network
            // key, then the success flag.
            action = new InvoiceSuccessEvent(coinKey, networkKey, successful);
        } else {
            // Any other event type returns Unit without dispatching anything.
            if (!(invoiceEvent instanceof ErrorStateReducer)) {
                return unit;
            }
            action = NavigateToErrorAction.INSTANCE;
        }
        Locale defaultLocale = InvoiceViewModel.SPANISH_LOCALE;
        // This is the only call to the view model, made once for each mapped event.
        this.viewModel.dispatch(action);
        return unit;
    }
}
