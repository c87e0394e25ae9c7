/*
 * Saved state for a suspended WalletManager.pairWallet call, with fields for a manager, two
 * strings, a WalletPair and a flag that pairWallet keeps between suspensions. Resuming stores the
 * result, sets label's sign bit to mark re-entry, and re-enters pairWallet with this continuation.
 */
package com.walletconnect;

import com.telrivio.wallet.data.preference.WalletPair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WalletPairContinuation extends ContinuationImpl {
    public WalletManager L$0;
    public String L$1;
    public String L$2;
    public WalletPair L$3;
    public boolean Z$0;
    public Object result;
    public int label;
    public final WalletManager this$0;

    public WalletPairContinuation(WalletManager walletManager, Continuation continuation) {
        super(continuation);
        this.this$0 = walletManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pairWallet(null, null, null, false, this);
    }
}
