package com.walletconnect

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.squareup.picasso.Picasso
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.transaction.Transaction
import com.telrivio.wallet.ui.main.wallets.wallet.WalletFragment
import com.telrivio.wallet.ui.main.wallets.wallet.WalletViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.common.UICoinTransactionData
import com.telrivio.wallet.utils.views.CustomActionButton
import com.telrivio.wallet.utils.views.rate_view.CustomRateView
import com.telrivio.wallet.utils.views.rate_view.RateHistoryData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The coin wallet screen's names (ui/main/wallets/wallet/WalletFragment and its neighbours).

/** The coin wallet screen's views (f_coin_wallet_rd); the screen reads them by the short names a-x. */
class CoinDetailBinding(
    val appBarLayout: AppBarLayout,
    val back: ImageView,
    val backSecondary: ImageView,
    val balance: TextView,
    val buyBtn: TextView,
    val buySellBtn: CustomActionButton,
    val coinImage: ImageView,
    val coinShort: TextView,
    val telrivioRateView: CustomRateView,
    val emptyListMessageGroup: Group,
    val exchangeBtn: CustomActionButton,
    val iconSettings: ImageView,
    val iconSubscribePriceAlert: ImageView,
    val progress: ProgressBar,
    val pullToRefresh: SwipeRefreshLayout,
    val receiveBtn: CustomActionButton,
    val scaledBalance: TextView,
    val sendBtn: CustomActionButton,
    val titleText: TextView,
    val titleTransaction: TextView,
    val titleTransactionSecondary: TextView,
    val toolbar: ConstraintLayout,
    val toolbarGroup: Group,
    val transactionRecycler: RecyclerView,
) {
    val a get() = appBarLayout
    val b get() = back
    val c get() = backSecondary
    val d get() = balance
    val e get() = buyBtn
    val f get() = buySellBtn
    val g get() = coinImage
    val h get() = coinShort
    val i get() = telrivioRateView
    val j get() = emptyListMessageGroup
    val k get() = exchangeBtn
    val l get() = iconSettings
    val m get() = iconSubscribePriceAlert
    val n get() = progress
    val o get() = pullToRefresh
    val p get() = receiveBtn
    val q get() = scaledBalance
    val r get() = sendBtn
    val s get() = titleText
    val t get() = titleTransaction
    val u get() = titleTransactionSecondary
    val v get() = toolbar
    val w get() = toolbarGroup
    val x get() = transactionRecycler

    /** The names the screen's updater gives the balance lines, the buy link and the refreshable content. */
    val balanceText get() = balance
    val secondaryBalance get() = scaledBalance
    val buyText get() = buyBtn
    val contentLayout get() = pullToRefresh
    val listContainer get() = transactionRecycler

    companion object {
        @JvmStatic
        fun bind(root: View) = CoinDetailBinding(
            root.find(R.id.appBarLayout), root.find(R.id.back), root.find(R.id.backSecondary),
            root.find(R.id.balance), root.find(R.id.buyBtn), root.find(R.id.buySellBtn),
            root.find(R.id.coinImage), root.find(R.id.coinShort), root.find(R.id.telrivioRateView),
            root.find(R.id.emptyListMessageGroup), root.find(R.id.exchangeBtn), root.find(R.id.iconSettings),
            root.find(R.id.iconSubscribePriceAlert), root.find(R.id.progress), root.find(R.id.pullToRefresh),
            root.find(R.id.receiveBtn), root.find(R.id.scaledBalance), root.find(R.id.sendBtn),
            root.find(R.id.titleText), root.find(R.id.titleTransaction), root.find(R.id.titleTransactionSecondary),
            root.find(R.id.toolbar), root.find(R.id.toolbarGroup), root.find(R.id.transactionRecycler),
        )
    }
}

private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

/** What the coin screen's empty-list line shows: whether the coin has no transactions, and which coin. */
data class EmptyListData(val isEmpty: Boolean, val coinKey: CoinKey, val coinName: String)

/** A view model whose list the filter screen narrows. */
interface FilterableViewModel<T> {
    fun setFilter(filter: T)
    val filter: LiveData<T>
    fun currentFilter(): T
}

data class LoadingState(val isLoading: Boolean)

/** An analytics event with its parameters. */
typealias TrackEvent = InteractionRequest

/** The image loader the views load coin icons with. */
typealias ImageLoader = Picasso

/** Loads the image at [url] into [target]; an empty url leaves the view as it is. */
fun loadImageUrl(loader: Picasso, url: String, target: ImageView) {
    if (url.isNotEmpty()) loader.load(url).into(target)
}

/** Takes the badge (the compound drawables) off the text. */
fun TextView.clear() = setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)

/** Puts the badge [badge] (a drawable, none when null) after the text, [paddingDp] away from it. */
fun TextView.setBadge(badge: Int?, paddingDp: Int) {
    compoundDrawablePadding = (paddingDp * resources.displayMetrics.density).toInt()
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, badge ?: 0, 0)
}

/** Lets the app bar's content scroll away with the list, or keeps it in place. */
fun AppBarLayout.updateScrollingEnabled(enabled: Boolean) {
    val content = getChildAt(0) ?: return
    val params = content.layoutParams as AppBarLayout.LayoutParams
    params.scrollFlags = if (enabled) AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED else 0
    content.layoutParams = params
}

object dtc {
    /** updateScrollingEnabled */
    @JvmStatic
    fun f(appBarLayout: AppBarLayout, enabled: Boolean) = appBarLayout.updateScrollingEnabled(enabled)
}

/**
 * The coin screen's pull to refresh: it works while the app bar is fully expanded and no finger is on the
 * rate chart ([paused]).
 */
class hqb(private val layout: SwipeRefreshLayout) {
    var paused = false
    var expanded = true
    val enabled: Boolean get() = layout.isEnabled

    fun update() {
        layout.isEnabled = expanded && !paused
    }
}

/** The coin screen's pull to refresh: the coin's balance, price, rate history and transactions again. */
class nk0(private val kind: Int, private val fragment: WalletFragment, private val binding: CoinDetailBinding) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        val viewModel = fragment.viewModel
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            try {
                viewModel.transactionsPagedSource.reload()
                viewModel.walletManager.refreshCoinWallets(viewModel.selectedCoin)
                viewModel.coinManager.loadRateHistory(viewModel.selectedCoin)
            } finally {
                binding.o.isRefreshing = false
            }
        }
    }
}

/** The coin screen's first load: the coin's balance, price and rate history, as the screen opens. */
class vyc(private val fragment: WalletFragment, private val completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val coin = fragment.args.coin
        scope.launch { fragment.viewModel.coinManager.loadRateHistory(coin) }
        fragment.viewModel.walletManager.refreshCoinWallets(coin)
    }
}

/** A transaction's row: the coin's details, its value in the selected currency and whether balances are hidden. */
fun WalletViewModel.transactionRow(transaction: Transaction): UICoinTransactionData? {
    val coinKey = transaction.total.coinKey
    val details = coinManager.i().value?.get(coinKey) ?: return null
    val price = coinManager.k().value?.get(coinKey)
    val converted = price?.let { transaction.total.amount.multiply(it.price).toPlainStringScaled(it.currency.scale) }
    return UICoinTransactionData(transaction, balanceState.value == HiddenBalanceState, converted, details, price?.currency)
}

/** The coin screen's transactions list (the first commit's `TransactionListAdapter`, loading the next page near its end). */
typealias j52 = TransactionListAdapter

/** The list's next page (the first commit's bound reference to WalletViewModel.loadNextPage, a raw Function0). */
@Suppress("UNCHECKED_CAST")
fun xyc(viewModel: WalletViewModel): () -> Unit = LoadNextPageFunction(viewModel) as () -> Unit

/** The coin screen's observers of its transactions: 0 a page's load error, 1 the transactions to list. */
typealias wyc = WalletFragmentCallback

/** The coin screen's observers: 0 the rate history (the chart), 1 whether the coin lists transactions, 2 the filter. */
class tyc(private val binding: CoinDetailBinding, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> binding.i.setData(value as RateHistoryData?)
            1 -> {
                val shown = value == true
                binding.x.visibility = if (shown) View.VISIBLE else View.GONE
                binding.t.visibility = if (shown) View.VISIBLE else View.GONE
            }
            // The filter icon is marked while a filter narrows the list.
            else -> binding.l.isActivated = (value as Pair<*, *>?)?.first != null
        }
    }
}

/** The app bar's offset: pull to refresh works only while it is fully expanded. */
class ryc(private val fragment: WalletFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val helper = fragment.swipeRefreshHelper ?: return
        helper.expanded = verticalOffset == 0
        helper.update()
    }
}

/** The transactions list's scroll: near its end the next page loads. */
class syc(private val binding: CoinDetailBinding, private val fragment: WalletFragment) : View.OnScrollChangeListener {
    override fun onScrollChange(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (!binding.x.canScrollVertically(1)) fragment.viewModel.transactionsPagedSource.loadNextPage()
    }
}

/** The rate chart's long press: the point under the finger is marked. */
class bw2(private val rateView: CustomRateView) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        rateView.startHighlight()
        return true
    }
}
