/*
 * Renders observed view-model values into the wallet screen, with one branch per type code. Code 0
 * shows or masks the balance, 1 applies empty-list data and wires a toolbar fade to app-bar
 * collapse, 2 toggles the progress overlay, and any other code renders the coin title, badge and
 * icon. Each instance is a callback that receives the value as Any? and casts it per branch.
 * Branch 1 keeps the fragment's appBarCallbacks set in step with the listeners on the app bar, so
 * repeated emissions replace the earlier listener instead of stacking new ones.
 */
package com.telrivio.wallet.ui.main.wallets.wallet

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinDetails
import com.google.android.material.appbar.AppBarLayout
import com.walletconnect.CoinDetailBinding
import com.walletconnect.EmptyListData
import com.walletconnect.HiddenBalanceState
import com.walletconnect.ImageLoader
import com.walletconnect.badgeId
import com.walletconnect.clear
import com.walletconnect.loadImageUrl
import com.walletconnect.navigateSafely
import com.walletconnect.setBadge
import com.walletconnect.updateScrollingEnabled
import java.math.BigDecimal
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.sample

@OptIn(FlowPreview::class)
@Suppress("HasPlatformType", "UNCHECKED_CAST")
class WalletUiUpdater(
    private val binding: CoinDetailBinding,
    private val fragment: WalletFragment,
    private val type: Int,
) : (Any?) -> Unit {

    /**
     * The two-argument form fixes type to 2, the progress branch.
     */
    constructor(binding: CoinDetailBinding, fragment: WalletFragment) : this(binding, fragment, 2)

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // A value that is neither Balance nor HiddenBalanceState is ignored, and the texts
                // keep their previous content.
                when (p1) {
                    is CoinWalletBalanceData.Balance -> with(binding) {
                        // A null balance or amount falls back to zero, and toPlainString avoids
                        // exponent notation, so 1E+3 shows as 1000.
                        balanceText.text = p1.balanceData?.amount?.toPlainString() ?: BigDecimal.ZERO.toPlainString()
                        coinShort.isVisible = true
                        // A null currency becomes empty and a null price becomes zero before both
                        // go into the format resource.
                        secondaryBalance.text = fragment.getString(
                            R.string.format_currency_near_without_space,
                            p1.currency.orEmpty(),
                            p1.price?.toPlainString() ?: BigDecimal.ZERO.toPlainString()
                        )
                    }

                    is HiddenBalanceState -> with(binding) {
                        balanceText.text = fragment.getString(R.string.hided_amount)
                        secondaryBalance.text = fragment.getString(R.string.hided_amount)
                        // coinShort is hidden while masked and made visible again by the Balance
                        // branch.
                        coinShort.isVisible = false
                    }
                }
            }

            1 -> {
                (p1 as EmptyListData).let { data ->
                    binding.buyText.text = fragment.getString(R.string.ui_coin_wallet_empty_transactions_buy, data.coinName)
                    binding.toolbarGroup.isVisible = data.isEmpty.not()
                    // Scrolling is only adjusted while swipe-refresh is enabled. It then uses the
                    // same condition as WalletFragmentHandler, but here it can also switch
                    // scrolling off.
                    if (fragment.swipeRefreshHelper?.enabled == true) {
                        binding.appBarLayout.updateScrollingEnabled(
                            fragment.viewModel.emptyListState.value?.isEmpty() == false
                                    && fragment.viewModel.hasTransactionsState.value == false
                        )
                    }

                    // The listener is replaced on every emission, so a click uses the latest
                    // data's coin key.
                    binding.buyText.setOnClickListener { navigateToBuySell(fragment, data) }
                    binding.emptyListMessageGroup.isVisible = data.isEmpty

                    val fragmentBinding = fragment.binding
                    // The set is created lazily on first use.
                    if (fragment.appBarCallbacks == null) {
                        fragment.appBarCallbacks = LinkedHashSet()
                    }
                    val appBarLayout = fragmentBinding.appBarLayout
                    // Drop the offset callbacks registered by an earlier call before adding a new one
                    for (callback in fragment.appBarCallbacks.orEmpty().toSet()) {
                        // Iterating a copy lets the loop remove entries from appBarCallbacks
                        // without a ConcurrentModificationException.
                        appBarLayout.removeOnOffsetChangedListener(callback)
                        fragment.appBarCallbacks?.remove(callback)
                    }

                    // The flow is collected in the view lifecycle scope. Destroying the view
                    // cancels it, which runs the awaitClose cleanup below.
                    val scope = fragment.viewLifecycleOwner.lifecycleScope
                    // With an empty list the primary title is left out of the fade, while the
                    // secondary title and back button still fade.
                    val hideList = if (!data.isEmpty) listOf(fragmentBinding.titleTransaction) else emptyList()
                    val showList = listOf(fragmentBinding.titleTransactionSecondary, fragmentBinding.backSecondary)
                    val container = fragmentBinding.toolbar
                    // Emits whether the app bar has collapsed behind the toolbar container
                    callbackFlow {
                        // verticalOffset is 0 when expanded and grows negative while collapsing.
                        // For example, with a 56 px container an offset of -60 gives 60 >= 56,
                        // which emits true. The sample(200L) step downstream passes on at most the
                        // latest value per 200 ms.
                        val listener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                            trySend(-verticalOffset >= container.height)
                        }
                        appBarLayout.addOnOffsetChangedListener(listener)
                        fragment.appBarCallbacks?.add(listener)
                        // awaitClose keeps the flow open until collection is cancelled, then
                        // removes the listener from both the app bar and the set.
                        awaitClose {
                            appBarLayout.removeOnOffsetChangedListener(listener)
                            fragment.appBarCallbacks?.remove(listener)
                        }
                    }
                        .sample(200L)
                        .onEach { collapsed ->
                            hideList.forEach { view -> view.animate().alpha(if (collapsed) 0f else 1f).setDuration(200L) }
                            // Each sampled value starts new 200 ms alpha animations on the same
                            // views, which replace any running alpha animation, and the two lists
                            // always move to opposite alphas.
                            showList.forEach { view -> view.animate().alpha(if (collapsed) 1f else 0f).setDuration(200L) }
                        }
                        .launchIn(scope)
                }
            }

            2 -> {
                p1 as Boolean
                // The toolbar follows p1 only while loadingState reports loading; otherwise its
                // visibility is left unchanged.
                if (fragment.viewModel.loadingState.value?.isLoading == true) {
                    binding.toolbar.isVisible = !p1
                }
                // While p1 is true, contentLayout is disabled and the progress indicator is shown.
                binding.contentLayout.isEnabled = !p1
                binding.progress.isVisible = p1
            }

            else -> {
                (p1 as CoinDetails?).let { coinDetail ->
                    binding.titleText.clear()
                    // clear() runs first so a badge from an earlier coin is removed, and a null
                    // coin passes a null badge id.
                    binding.titleText.setBadge(if (coinDetail != null) coinDetail.badgeId() else null, 4)
                    binding.titleText.text = coinDetail?.short
                    binding.titleTransactionSecondary.text =
                        fragment.getString(R.string.ui_transactions_, coinDetail?.short.orEmpty())
                    binding.coinShort.text = coinDetail?.short.orEmpty()
                    // A null coin or icon passes an empty URL to loadImageUrl.
                    loadImageUrl(ImageLoader.get(), coinDetail?.icon.orEmpty(), binding.coinImage)
                }
            }
        }
    }

    companion object {
        /**
         * JvmStatic exposes this as a static method on WalletUiUpdater. The destination receives
         * data.coinKey, while tracking uses args.coinKey.
         */
        @JvmStatic
        fun navigateToBuySell(fragment: WalletFragment, data: EmptyListData) {
            fragment.viewModel.trackBuySellStart(fragment.args.coinKey)
            fragment.findNavController().navigateSafely(
                WalletFragmentDirections.actionCoinWalletFragmentToBuySellFragment(
                    fragment.args.walletId,
                    data.coinKey,
                )
            )
        }
    }
}
