/*
 * A no-argument action for the receive screen whose behavior is chosen by type at construction.
 * Type 0 opens the buy/sell screen for the coin key held in m52.c, and the fragment's
 * fromCoinWallet argument decides which screen it pops up to. Every other type navigates up.
 * invoke returns Unit after navigate runs.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive;

import com.telrivio.wallet.data.coin.CoinKey;
import androidx.navigation.NavController;
import com.walletconnect.l8e;
import com.walletconnect.m52;
import com.walletconnect.nv7;
import com.walletconnect.rge;
import com.walletconnect.LambdaBase;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ReceiveNavigationLambda extends LambdaBase implements Function0 {
    public final int type;
    public final ReceiveFragment fragment;

  

    public ReceiveNavigationLambda(ReceiveFragment receiveFragment, int i) {
        super(0);
        this.type = i;
        this.fragment = receiveFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches call navigate, which switches on type again, so the real choice is made
        // there.
        switch (this.type) {
            case 0:
                navigate();
                return unit;
            default:
                navigate();
                return unit;
        }
    }

    public final void navigate() {
        int i = this.type;
        ReceiveFragment receiveFragment = this.fragment;
        switch (i) {
            case 0: {
                nv7 action;
                // fromCoinWallet is read from the fragment's navigation arguments on each call,
                // not at construction.
                boolean fromCoinWallet = ((ReceiveFragmentArgs) receiveFragment.args.getValue()).getFromCoinWallet();
                NavController navController = rge.s(receiveFragment);
                // If the screen was not opened from a coin wallet, the action pops up to the main
                // wallet; otherwise it pops up to the coin wallet. Both actions pass null as their
                // first argument.
                if (!fromCoinWallet) {
                    CoinKey coinKey = m52.c;
                    action = ReceiveFragmentDirections.Companion.actionReceiveFragmentToBuySellFragmentPopUpToMainWallet(null, coinKey);
                } else {
                    CoinKey coinKey = m52.c;
                    action = ReceiveFragmentDirections.Companion.actionReceiveFragmentToBuySellFragmentPopUpToCoinWallet(null, coinKey);
                }
                l8e.j(navController, action);
                return;
            }
            default:
                rge.s(receiveFragment).navigateUp();
                return;
        }
    }
}
