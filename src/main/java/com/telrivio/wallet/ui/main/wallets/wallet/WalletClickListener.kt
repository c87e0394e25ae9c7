/*
 * Routes a wallet-screen click to one action chosen by the integer code fixed at construction, and
 * ignores the clicked view. Codes 0, 1, 2, 3 and 5 navigate from the coin wallet to send, receive,
 * buy/sell, exchange and the coin filter screen. Those routes take the selected coin from the
 * fragment's view model, and the first four also take the wallet id from the fragment's arguments.
 * Code 4 refreshes the coin's wallets, and any other code acts as a back press, so each control
 * needs its own instance carrying the matching code.
 */
package com.telrivio.wallet.ui.main.wallets.wallet

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.telrivio.wallet.ui.main.transactions.filter.FilterScreenType
import com.telrivio.wallet.ui.main.wallets.wallet.common.TransactionFlowDestination
import com.walletconnect.navigateSafely
import kotlinx.coroutines.launch

class WalletClickListener(
    private val fragment: WalletFragment,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                fragment.findNavController().navigateSafely(
                    WalletFragmentDirections.actionCoinWalletFragmentToSendFragment(
                        TransactionFlowDestination.FromCoinWallet,
                        fragment.viewModel.selectedCoin,
                        true,
                        null,
                        fragment.args.walletId
                    )
                )
            }

            1 -> {
                fragment.findNavController().navigateSafely(
                    WalletFragmentDirections.actionCoinWalletFragmentToReceiveFragment(
                        fragment.viewModel.selectedCoin,
                        fragment.args.walletId
                    )
                )
            }

            2 -> {
                // The tracking event is recorded before navigating. It uses the coin key from the
                // fragment arguments, while the destination receives selectedCoin.
                fragment.viewModel.trackBuySellStart(fragment.args.coinKey)
                fragment.findNavController().navigateSafely(
                    WalletFragmentDirections.actionCoinWalletFragmentToBuySellFragment(
                        fragment.args.walletId,
                        fragment.viewModel.selectedCoin
                    )
                )
            }

            3 -> {
                fragment.findNavController().navigateSafely(
                    WalletFragmentDirections.actionCoinWalletFragmentToExchangeFragment(
                        TransactionFlowDestination.FromCoinWallet,
                        fragment.viewModel.selectedCoin,
                        fragment.args.walletId
                    )
                )
            }

            4 -> {
                with(fragment.viewModel) {
                    // The refresh runs in viewModelScope with the view model's exceptionHandler.
                    // It therefore continues after the click returns, for as long as the view
                    // model lives, and any exception it throws goes to that handler.
                    viewModelScope.launch(exceptionHandler) {
                        walletManager.refreshCoinWallets(coinType = selectedCoin)
                    }
                }
            }

            5 -> {
                fragment.findNavController().navigateSafely(
                    WalletFragmentDirections.actionCoinWalletFragmentToFilterFragment(type = FilterScreenType.Coin)
                )
            }

            else -> {
                // Both safe calls mean a fragment with no activity makes the click do nothing.
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }
}
