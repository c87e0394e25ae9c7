/*
 * Suspension state for EtherTransactionSigner.signContractCall. It keeps the signer, the request
 * and the transaction data across suspension points. invokeSuspend stores the resumed result, sets
 * the top bit of label, and re-enters signContractCall with itself.
 */
package com.walletconnect;

import com.telrivio.wallet.managers.connect.TransactionData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransactionContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public EtherTransactionSigner owner;

    public ContractSignRequest session;

    public TransactionData transaction;

    public final EtherTransactionSigner outer;

    public TransactionContinuation(EtherTransactionSigner outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return outer.signContractCall(null, this);
    }
}
