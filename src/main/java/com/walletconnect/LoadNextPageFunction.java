/*
 * Function reference bound to a WalletViewModel that, when invoked, asks the view model's paged
 * transaction source for its next page and returns Unit.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.wallets.wallet.WalletViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LoadNextPageFunction extends FunctionReferenceImpl implements Function0 {
    public LoadNextPageFunction(WalletViewModel walletViewModel) {
        // Records the receiver, the name loadNextPage and the signature ()V, which
        // function-reference equality and reflection use.
        super(0, walletViewModel, WalletViewModel.class, "loadNextPage", "loadNextPage()V", 0);
    }

    @Override
    public final Object invoke() {
        ((WalletViewModel) this.receiver).getTransactionsPagedSource().loadNextPage();
        return Unit.INSTANCE;
    }
}
