package com.telrivio.wallet.ui.main.wallets.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.google.android.material.appbar.AppBarLayout
import com.telrivio.wallet.data.coin.CoinBalanceData
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinPriceData
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.utils.views.rate_view.RateHistoryData
import com.walletconnect.CoinDetailBinding
import com.walletconnect.CoinManager
import com.walletconnect.SettingsManager
import com.walletconnect.WalletManager
import com.walletconnect.f

// The names the coin wallet screen (WalletFragment, WalletViewModel, WalletUiUpdater, WalletClickListener,
// WalletFragmentHandler) gives its classes and its managers' members.

/** The screen's observers of its view model's states (by kind: 0 balance, 1 empty list, 2 loading, else coin). */
typealias WalletBindingObserver = WalletUiUpdater

/** The screen's callbacks: 0 the rate chart's touch lock, else a transaction opened. */
typealias WalletCallback = WalletFragmentHandler

val WalletFragmentArgs.walletId: String? get() = initByWalletId
val WalletFragmentArgs.coinKey: CoinKey get() = coin

val WalletFragment.binding: CoinDetailBinding get() = viewBinding

/** The app bar's offset callbacks the updater registered (kept in the screen's set of items). */
@Suppress("UNCHECKED_CAST")
var WalletFragment.appBarCallbacks: LinkedHashSet<AppBarLayout.OnOffsetChangedListener>?
    get() = selectedItems as LinkedHashSet<AppBarLayout.OnOffsetChangedListener>?
    set(value) {
        selectedItems = value as LinkedHashSet<Any>?
    }

/** The coin the screen shows, as the fragment hands it in. */
val WalletViewModel.coin get() = selectedCoinKey

/** The coin's balance (hidden or with its value), as the screen observes it. */
val WalletViewModel.pricesFlow get() = balanceState

/** The filter narrowing the transactions (with the coin), as the screen observes it. */
val WalletViewModel.filteredTransactions get() = selectedFilter

fun CoinManager.balancesLive(): LiveData<Map<CoinKey, CoinBalanceData>> = a()
fun CoinManager.pricesLive(): LiveData<MutableMap<CoinKey, CoinPriceData>> = k()
fun CoinManager.coinsLive(): LiveData<Map<CoinKey, CoinDetails>> = i()

/** The coins' rate histories (the rate chart), by coin. */
fun CoinManager.currenciesLive(): LiveData<Map<CoinKey, RateHistoryData>> = rateHistories()

/** The coins the backend lists, whose transactions the screen can show. */
fun CoinManager.coinSourceLive(): LiveData<Set<CoinKey>> = f

val WalletManager.walletsState: LiveData<List<WalletData>> get() = wallets
val WalletManager.walletsLive: LiveData<WalletData?> get() = selectedWallet

/** What the coin screen reads of the settings: whether balances are hidden, and the currency's sign. */
data class BalanceSettings(val hideBalance: Boolean, val currency: String)

val SettingsManager.settingsFlow: LiveData<BalanceSettings>
    get() = changes.map { BalanceSettings(a.disabledBalances.get(), it.symbol) }
