/*
 * Continuation for resuming TronSignerImpl.signTransfer. invokeSuspend stores the resumed value in
 * result, marks label, and re-enters signTransfer with a null first argument and this object.
 */
package com.walletconnect;

import com.telrivio.wallet.data.coin.CoinKey;

import java.math.BigInteger;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoinKeyContinuation extends ContinuationImpl {
    public BigInteger value;
    public Object result;
    public int label;
    public TronSignerImpl signer;
    public SignRequest request;
    public CoinKey coinKey;
    public final TronSignerImpl owner;

    public CoinKeyContinuation(TronSignerImpl tronSignerImpl, Continuation continuation) {
        super(continuation);
        this.owner = tronSignerImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE has only the sign bit set, so a label of 2 becomes 0x80000002 and
        // keeps its low bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.signTransfer(null, this);
    }
}
