/*
 * A back handler for the invoice success screen; when a() runs it navigates to the invoice screen
 * with the two coin keys, the view model's init value and the isSecondary flag.
 */
package com.walletconnect;

import androidx.navigation.NavController;
import com.telrivio.wallet.NavGraphDirections;
import com.telrivio.wallet.data.coin.CoinKey;
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.success.InvoiceSuccessFragment;

public final class InvoiceSuccessBackCallback extends t58 {
    public final InvoiceSuccessFragment fragment;
    public final boolean isSecondary;
    public final CoinKey itemKey2;
    public final CoinKey itemKey3;

    public InvoiceSuccessBackCallback(InvoiceSuccessFragment invoiceSuccessFragment, CoinKey coinKey, CoinKey coinKey2, boolean z) {
        super(true);
        this.fragment = invoiceSuccessFragment;
        this.itemKey2 = coinKey;
        this.itemKey3 = coinKey2;
        this.isSecondary = z;
    }

    @Override
    public final void a() {
        NavController navController = rge.s(this.fragment);
        NavGraphDirections navGraphDirections = NavGraphDirections.a;
        // Read when a() runs, so the view model's current value is used, not one taken at
        // construction.
        String hash = this.fragment.getViewModelLazy().getInitByWallet();
        boolean z = this.isSecondary;
        // The two keys, the init value and isSecondary reach invoiceDirections unchanged.
        WalletComposables.navigateSafely(navController, NavGraphDirections.invoiceDirections(this.itemKey2, this.itemKey3, hash, z));
    }
}
