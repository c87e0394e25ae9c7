/*
 * Keeps public fields for a view model, an amount, an address, a byte payload, a coin key and a
 * max flag, next to the resumed result and a label. Resuming stores the value in result, sets the
 * top bit of label, and calls the static prepareTransactionAmount with the owning model, null or
 * false for the other arguments, and this continuation.
 */
package com.walletconnect;

import com.telrivio.wallet.data.coin.CoinKey;
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalViewModel;

import java.math.BigDecimal;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link SendFinalViewModel#prepareTransactionAmount}.
 */
public final class SendFinalContinuation extends ContinuationImpl {
    public SendFinalViewModel sendModel;

    public BigDecimal amount;
    public final SendFinalViewModel model;

    public String address;
    public byte[] payload;
    public CoinKey coin;
    public boolean isMax;
    public Object result;
    public int label;

    public SendFinalContinuation(SendFinalViewModel sendViewModel, Continuation continuation) {
        super(continuation);
        this.model = sendViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return SendFinalViewModel.prepareTransactionAmount(null, model, null, null, false, this);
    }
}
