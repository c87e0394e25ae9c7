/*
 * Holds the wallet screen's state as LiveData combined from the coin, wallet, settings and
 * paged-transaction sources. selectedCoinKey drives most of it: the header, toolbar, balance and
 * actions look it up in the manager maps. A forever observer also pushes each new key into the
 * paged source, together with a filter that carries the selected wallet's id. That observer is
 * attached in init and detached in onCleared, which also clears the paged source. The filter
 * methods pass straight through to the paged source.
 */
package com.telrivio.wallet.ui.main.wallets.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.managers.tracking.events.Events
import com.telrivio.wallet.managers.transactions.filter.TransactionsFilter
import com.walletconnect.BaseViewModel
import com.walletconnect.CoinManager
import com.walletconnect.CombinedLiveData
import com.walletconnect.EmptyListData
import com.walletconnect.FilterableViewModel
import com.walletconnect.HiddenBalanceState
import com.walletconnect.LoadingState
import com.walletconnect.SettingsManager
import com.walletconnect.TrackEvent
import com.walletconnect.Tracker
import com.walletconnect.TransactionsPagedSource
import com.walletconnect.WalletManager
import com.walletconnect.WalletPreferencesManager
import com.walletconnect.bitcoinKey
import com.walletconnect.transactionRow

class WalletViewModel(
    val walletManager: WalletManager,
    val coinManager: CoinManager,
    val tracker: Tracker,
    val transactionsPagedSource: TransactionsPagedSource,
    preferencesManager: WalletPreferencesManager,
    settingsManager: SettingsManager,
) : BaseViewModel(), FilterableViewModel<TransactionsFilter> {

    private val balances = coinManager.balancesLive()
    private val prices = coinManager.pricesLive()
    private val coins = coinManager.coinsLive()
    private val currencies = coinManager.currenciesLive()

    val coinSource = coinManager.coinSourceLive()

    //Wallets
    val walletsRefresh = MutableLiveData<Any?>(null)
    /**
     * walletsRefresh only acts as a trigger: setting it recomputes the combination, but the result
     * is always the value from walletManager.walletsState.
     */
    val walletsList = CombinedLiveData(walletManager.walletsState, walletManager.walletsLive, walletsRefresh)
    { wallets, _, _ -> wallets }

    val selectedCoinKey = MutableLiveData<CoinKey>()
    val walletId = MutableLiveData<String?>()

    //Transaction
    val transactionsState = CombinedLiveData(coinSource, selectedCoinKey)
    { source, key -> source?.contains(key) == true }
    /**
     * True when either the inherited loading flag or the paged list value equals true; null counts
     * as false for both.
     */
    val hasTransactionsState = CombinedLiveData(loading, transactionsPagedSource.transactionsList)
    { baseLoading, pageLoading -> baseLoading == true || pageLoading == true }

    //Header
    val headerState = CombinedLiveData(currencies, selectedCoinKey, settingsManager.settingsFlow, hasTransactionsState)
    { currencyMap, key, _, _ -> currencyMap?.get(key) }

    /**
     * Pairs each filter with selectedCoin, read when the mapping runs, so the pair falls back to
     * bitcoinKey while no key is set.
     */
    val selectedFilter = transactionsPagedSource.filter.map { filter -> filter to selectedCoin }
    /**
     * Balances, preference loading and coins only trigger recomputation. The value is the paged
     * list mapped through transactionRow with nulls dropped, and a null list yields an empty list.
     */
    val emptyListState = CombinedLiveData(
        transactionsPagedSource.pagedLive, balances, preferencesManager.loading, coins
    ) { transactions, _, _, _ -> transactions.orEmpty().mapNotNull { transactionRow(it) } }

    //Toolbar
    val toolbarState = CombinedLiveData(coins, selectedCoinKey) { coinMap, key -> coinMap?.get(key) }

    //Balance
    val balanceState = CombinedLiveData(
        walletsList, prices, selectedCoinKey, balances, preferencesManager.loading, settingsManager.settingsFlow
    ) { _, priceMap, key, balanceMap, _, settings ->
        if (settings?.hideBalance == true) HiddenBalanceState
        else CoinWalletBalanceData.Balance(balanceMap?.get(key), settings?.currency, priceMap?.get(key))
    }.distinctUntilChanged()

    /**
     * Every key change calls setCoin, and a null key stops there. For a non-null key, the last
     * filter_2 (or a new TransactionsFilter("")) is copied with the selected wallet's id, or an
     * empty string, and the new key, then set as the filter.
     */
    private val selectedCoinObserver = Observer<CoinKey?> { key -> transactionsPagedSource.setCoin(key); key?.let { transactionsPagedSource.setFilter((transactionsPagedSource.filter_2 ?: TransactionsFilter("")).copy(walletId = walletManager.selectedWallet.value?.id ?: "", coinKey = it)) } }

    //Loading
    val loadingState = MutableLiveData(LoadingState(true))

    init {
        // observeForever needs no lifecycle owner, so the observer stays attached until onCleared
        // removes it. selectedCoinKey starts without a value, so nothing runs until a key is set.
        selectedCoinKey.observeForever(selectedCoinObserver)
    }

    //Actions
    val actionsState = CombinedLiveData(
        transactionsPagedSource.pagedLive, hasTransactionsState, toolbarState, selectedCoinKey
    ) { transactions, isLoading, coin, key ->
        EmptyListData(transactions.isNullOrEmpty() && isLoading == false, key ?: selectedCoin, coin?.short.orEmpty())
    }

    override fun setFilter(filter: TransactionsFilter) = transactionsPagedSource.setFilter(filter)

    override val filter get() = transactionsPagedSource.filter

    override fun currentFilter(): TransactionsFilter = transactionsPagedSource.currentFilter()

    /**
     * Detaching here stops selectedCoinKey from holding the observer, which references this view
     * model, after it is cleared.
     */
    override fun onCleared() {
        transactionsPagedSource.clear()
        selectedCoinKey.removeObserver(selectedCoinObserver)
    }

    /**
     * Falls back to bitcoinKey when no key is set, and the !! throws if that is null too.
     */
    val selectedCoin: CoinKey get() = (selectedCoinKey.value ?: bitcoinKey)!!

    fun trackBuySellStart(coin: CoinKey) {
        // Reads the coins map's current value directly, so before it loads the tracked currency
        // name is empty.
        val currencyName = coinManager.coinsLive().value?.get(coin)?.long.orEmpty()
        tracker.track(TrackEvent(Events.BUY_SELL_START_WALLET.eventName, "Currency get" to currencyName))
    }
}
