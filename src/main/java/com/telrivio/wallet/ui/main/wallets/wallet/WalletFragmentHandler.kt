/*
 * Handles a single untyped argument in a way chosen by num. Code 0 reads it as a Boolean lock
 * flag, treats receiver as a WalletFragment, toggles the swipe-refresh helper and may re-enable
 * app-bar scrolling. Any other code casts it to a Transaction and opens its details. The casts are
 * unchecked until they run, so a wrong argument or receiver type throws ClassCastException.
 */
package com.telrivio.wallet.ui.main.wallets.wallet

import androidx.navigation.fragment.findNavController
import com.telrivio.wallet.data.transaction.Transaction
import com.walletconnect.navigateSafely
import com.walletconnect.updateScrollingEnabled

@Suppress("SpellCheckingInspection")
class WalletFragmentHandler(
    private val num: Int,
    private val receiver: Any?,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (num) {
            0 -> {
                val locked = p1 as Boolean
                val fragment = receiver as WalletFragment
                val binding = fragment.binding
                val helper = fragment.swipeRefreshHelper
                // paused is the inverse of locked: true resumes the helper and false pauses it,
                // and update() then applies the flag.
                helper?.paused = !locked
                helper?.update()
                // Scrolling is only turned on here, never off. That happens when the empty-list
                // value is present and non-empty and the transactions flag is exactly false, so a
                // null flag leaves scrolling unchanged.
                if (fragment.viewModel.emptyListState.value?.isEmpty() == false
                    && fragment.viewModel.hasTransactionsState.value == false
                ) {
                    binding.appBarLayout.updateScrollingEnabled(true)
                }
            }

            else -> openDetails(p1 as Transaction)
        }
    }

    fun openDetails(transaction: Transaction) {
        val fragment = receiver as WalletFragment
        fragment.findNavController().navigateSafely(
            WalletFragmentDirections.actionCoinWalletFragmentToTransactionDetailsFragment(transaction),
        )
    }
}
