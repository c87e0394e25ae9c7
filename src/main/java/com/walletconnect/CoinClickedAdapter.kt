/*
 * A bound reference to `SelectedCoinsFragment.onCoinClicked`. A click posts the coin back under
 * the key of the fragment's request argument, stored as "COIN_KEY". It then triggers a back press
 * to leave the screen.
 */
package com.walletconnect

import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.ui.main.wallets.wallet.selected.SelectedCoinsFragment
import com.telrivio.wallet.ui.main.wallets.wallet.selected.SelectedCoinsFragmentArgs

internal class CoinClickedAdapter(any : Any?)
    : BoundFunctionReference(1, any, SelectedCoinsFragment::class.java, "onCoinClicked",
    "onCoinClicked(Lcom/telrivio/wallet/data/coin/CoinDetails;)V"), Function1<CoinDetails, Unit> {
    override fun invoke(p1: CoinDetails) {
        (this.receiver as SelectedCoinsFragment).also { fragment ->
            FragmentResultHelper.setFragmentResult(
                fragment,
                (fragment.navArgs.value as SelectedCoinsFragmentArgs).request,
                BundleHelper.bundleOf(Pair("COIN_KEY", p1))
            )
            // With no attached activity, the result is still set but there is no navigation back.
            fragment.activity?.backPressDispatcher()?.handleBackPress()
        }
    }
}
