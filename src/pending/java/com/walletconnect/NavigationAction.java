/*
 * One back-press callback class serves several screens. The id chosen at construction picks the
 * branch handleOnBackPressed runs, and each branch casts target to the type it expects. Most
 * branches pop or redirect navigation. The three signing screens first cancel their view model's
 * request, then pop. Any id not matched by a case treats target as a send-result screen and routes
 * by its transaction destination. The constructors for ids 0 and 1 pass false to the superclass;
 * the generic constructor passes true.
 */
package com.walletconnect;

import android.app.Activity;

import com.telrivio.wallet.R;
import com.telrivio.wallet.data.coin.CoinKey;
import com.telrivio.wallet.ui.auth.pin.PinFragment;
import com.telrivio.wallet.ui.main.common.pin.PinAuthFragment;
import com.telrivio.wallet.ui.main.settings.connect.sign.data.WalletConnectTypeDataSignFragment;
import com.telrivio.wallet.ui.main.settings.connect.sign.personal.WalletConnectPersonalSignFragment;
import com.telrivio.wallet.ui.main.settings.connect.sign.transaction.WalletConnectTransactionSignFragment;
import com.telrivio.wallet.ui.main.wallets.wallet.common.TransactionFlowDestination;
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendNavigation;
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendResultFragment;
import kotlin.jvm.functions.Function0;

public final class NavigationAction extends BackPressCallback {
    public final int id;
    public final Object target;

    @Override
    public final void handleOnBackPressed() {
        int i = this.id;
        Object obj = this.target;
        // A target whose type does not match its id fails with a ClassCastException at that
        // branch's cast.
        switch (i) {
            case 0: {
                androidx.fragment.app.q qVar = (androidx.fragment.app.q) obj;
                qVar.y(true);
                if (qVar.h.a_2) {
                    qVar.R();
                } else {
                    qVar.g.d();
                }
                return;
            }
            case 1:
                ((NavigationController) obj).popBackStack();
                return;
            case 2:
                // Navigates along action_pinFragment_to_startFragment using the PinFragment's own
                // navigation controller.
                NavigationActions.navigate(R.id.action_pinFragment_to_startFragment, ComposeUiKt.navController((PinFragment) obj));
                return;
            case 3: {
                Activity activity = ((PinAuthFragment) obj).getActivity();
                // getActivity returns null while the fragment is not attached, and finishing is
                // then skipped. Otherwise finishAffinity finishes this activity and those below it
                // with the same affinity.
                if (activity != null) {
                    activity.finishAffinity();
                }
                return;
            }
            case 4: {
                WalletConnectTypeDataSignFragment walletConnectTypeDataSignFragment = (WalletConnectTypeDataSignFragment) obj;
                // The view model's cancel runs before the pop; ids 5 and 6 repeat this order for
                // the personal-sign and transaction-sign screens.
                walletConnectTypeDataSignFragment.viewModel().cancel();
                ComposeUiKt.navController(walletConnectTypeDataSignFragment).popBackStack();
                return;
            }
            case 5: {
                WalletConnectPersonalSignFragment walletConnectPersonalSignFragment = (WalletConnectPersonalSignFragment) obj;
                walletConnectPersonalSignFragment.viewModel().cancel();
                ComposeUiKt.navController(walletConnectPersonalSignFragment).popBackStack();
                return;
            }
            case 6: {
                WalletConnectTransactionSignFragment walletConnectTransactionSignFragment = (WalletConnectTransactionSignFragment) obj;
                walletConnectTransactionSignFragment.viewModel().cancel();
                ComposeUiKt.navController(walletConnectTransactionSignFragment).popBackStack();
                return;
            }
            case 7:
                ((Function0) obj).invoke();
                return;
            default: {
                SendResultFragment sendResultFragment = (SendResultFragment) obj;
                // FromCoinWallet navigates to that coin's wallet only when a coin key exists and
                // otherwise does nothing. FromMainWallet opens the wallet screen. Any other
                // destination leaves the back press with no effect.
                TransactionFlowDestination k = sendResultFragment.viewModel().getDestination();
                switch (k) {
                    case FromCoinWallet: {
                        CoinKey c = sendResultFragment.viewModel().getCoinKey();
                        if (c != null) {
                            SafeNavigation.navigate(ComposeUiKt.navController(sendResultFragment),
                                    SendNavigation.toCoinWallet(sendResultFragment.viewModel().getWalletId(), c));
                        }
                        break;
                    }
                    case FromMainWallet: {
                        NavigationController s = ComposeUiKt.navController(sendResultFragment);
                        NavigationActions.navigate(R.id.openWalletFragment, s);
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
        }
    }

    public NavigationAction(androidx.fragment.app.q qVar) {
        super(false);
        this.id = 0;
        this.target = qVar;
    }

    public NavigationAction(NavigationController navController) {
        super(false);
        this.id = 1;
        this.target = navController;
    }

    /**
     * The generic form, used for ids 2 to 7 and the default branch; the caller must pair each id
     * with a target of the type that branch casts to.
     */
    public NavigationAction(int i, Object obj) {
        super(true);
        this.id = i;
        this.target = obj;
    }
}
