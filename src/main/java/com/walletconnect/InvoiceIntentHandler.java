/*
 * Adapts InvoiceViewModel into a two-argument Kotlin function. The constructor binds the view
 * model as the reference's receiver. invoke casts the first argument to UserAction, passes it to
 * the view model's onIntent and returns Unit, leaving the second argument unused.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class InvoiceIntentHandler extends FunctionReferenceImpl implements Function2 {
    public InvoiceIntentHandler(InvoiceViewModel invoiceViewModel) {
        super(2, invoiceViewModel, InvoiceViewModel.class, "processIntent", "processIntent(Lcom/telrivio/wallet/base/MviIntent;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UserAction action = (UserAction) obj;
        ((InvoiceViewModel) receiver).onIntent(action);
        return Unit.INSTANCE;
    }
}
