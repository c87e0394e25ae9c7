/*
 * Static factory for the action from invoice creation to the receive screen; each call builds a
 * new action object from its three arguments.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.creation;

import com.telrivio.wallet.data.coin.CoinKey;
import com.walletconnect.nv7;

public abstract class InvoiceCreationDirections {
    public static nv7 toReceiveFragment(CoinKey coinKey, String initByWallet, boolean withCoin) {
        return new ActionInvoiceCreationFragmentToReceiveFragment(coinKey, initByWallet, withCoin);
    }


}
