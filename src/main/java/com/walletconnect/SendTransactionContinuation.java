/*
 * Continuation for the view model's suspending sendTransaction: it records the resumed value,
 * flags the label and calls sendTransaction again with itself so the function resumes at its saved
 * point. coinKey, model and transaction are public slots, not set here, where sendTransaction can
 * keep values across a suspension.
 */
package com.walletconnect;

import com.telrivio.wallet.data.coin.CoinKey;
import com.telrivio.wallet.ui.main.wallets.wallet.send.common.SendTransaction;
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SendTransactionContinuation extends ContinuationImpl {
    public CoinKey coinKey;
    public int label;
    public SendFinalViewModel model;
    public Object result;
    public SendTransaction transaction;
    public final SendFinalViewModel viewModel;

    public SendTransactionContinuation(SendFinalViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit tells sendTransaction this is a resume, so the null argument is not taken
        // as a new transaction.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.sendTransaction(null, this);
    }
}
