package com.walletconnect;

import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceViewModel;
import kotlin.jvm.functions.Function2;

public final class InvoiceIntentHandler extends BoundFunctionReference implements Function2 {
    public InvoiceIntentHandler(InvoiceViewModel invoiceViewModel) {
        super(2, invoiceViewModel, InvoiceViewModel.class, "processIntent", "processIntent(Lcom/telrivio/wallet/base/MviIntent;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UserAction action = (UserAction) obj;
        ((InvoiceViewModel) receiver).onIntent(action);
        return VoidResult.INSTANCE;
    }
}
