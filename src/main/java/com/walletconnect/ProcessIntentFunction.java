/*
 * Wraps a SendFinalViewModel as a two-argument function reference labelled processIntent. Invoking
 * it casts the first argument to SendFinalAction, passes it to the view model's onIntent, ignores
 * the continuation and returns Unit.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalAction;
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ProcessIntentFunction extends FunctionReferenceImpl implements Function2 {
    public ProcessIntentFunction(SendFinalViewModel sendFinalViewModel) {
        super(2, sendFinalViewModel, SendFinalViewModel.class, "processIntent", "processIntent(Lcom/telrivio/wallet/base/MviIntent;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // An argument that is not a SendFinalAction fails here with ClassCastException.
        SendFinalAction action = (SendFinalAction) obj;
        ((SendFinalViewModel) this.receiver).onIntent(action);
        return Unit.INSTANCE;
    }
}
