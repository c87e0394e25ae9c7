package com.walletconnect

import com.telrivio.wallet.utils.views.rate_view.RateHistoryData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import com.telrivio.wallet.data.coin.CoinBalanceData
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinPriceData
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.ui.main.wallets.wallet.settings.UICoinSelectionData
import kotlinx.collections.immutable.toPersistentSet
import com.telrivio.wallet.utils.Result
import com.telrivio.wallet.data.api.model.request.CryptoCurrency
import com.telrivio.wallet.data.api.model.request.SignalRequest
import com.telrivio.wallet.data.api.model.response.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The first commit's short name for the coin manager (the coins interactor). */
typealias a52 = CoinManager

/**
 * The coin manager: what the app knows about coins, as one singleton for every screen. [i] holds
 * the details of each coin the backend lists (keyed by coin), [a] the balances of the current
 * wallet's coins, fetched through the blockchain endpoints by [balanceRepository], and [k] the
 * coins' prices in the selected currency, fetched by [c].
 */
class CoinManager(
    val balanceRepository: BalanceRepository,
    val coinRepository: CoinRepositoryImpl,
    val c: CoinRateSource,
    val walletManager: WalletManager,
) {
    private val coinDetails = MutableLiveData<Map<CoinKey, CoinDetails>>(emptyMap())
    private val currentWalletId = MutableLiveData<String?>(null)
    val balances = MediatorLiveData<Map<CoinKey, CoinBalanceData>>(emptyMap())

    init {
        // The current wallet's balances: republished when either the cache or the wallet changes.
        val publish = { _: Any? ->
            balances.value = balanceRepository.balanceFlow.value?.get(currentWalletId.value).orEmpty()
        }
        balances.addSource(balanceRepository.balanceFlow, publish)
        balances.addSource(currentWalletId, publish)
    }

    /** The coins a wallet shows, as the coin settings screen edits them: the wallet's own ([edit]) until changed. */
    private val editedSelection = MediatorLiveData<CoinSet>()
    val selection: LiveData<CoinSet> = editedSelection

    /** Edits [wallet]'s coins from those it shows now (the coin settings screen's wallet, as it loads). */
    fun edit(wallet: WalletData?) {
        editedSelection.value = wallet?.selectedCoins.orEmpty().toPersistentSet()
    }

    /** Takes [coin] out of the edited selection when it is in it, else puts it in. */
    fun changeSelection(coin: UICoinSelectionData) {
        val current = editedSelection.value.orEmpty()
        editedSelection.value = (if (coin.key in current) current - coin.key else current + coin.key).toPersistentSet()
    }

    /** The details of every listed coin, by coin key. */
    fun i(): LiveData<Map<CoinKey, CoinDetails>> = coinDetails

    /** The balances of the current wallet's coins, by coin key. */
    fun a(): LiveData<Map<CoinKey, CoinBalanceData>> = balances

    /** The known prices of coins in the selected currency, by coin key. */
    fun k(): LiveData<MutableMap<CoinKey, CoinPriceData>> = c.getRatesFlow()

    /** Loads the coin list from the backend; on an error the known details stay. */
    @Suppress("UNCHECKED_CAST")
    suspend fun refreshCoins(): Result<Map<CoinKey, CoinDetails>?> =
        when (val result = coinRepository.runSuspend()) {
            is Result.Success<*> -> {
                val details = (result.data as List<CoinDetails>?)?.associateBy { it.key_2 }
                details?.let(coinDetails::postValue)
                Result.Success(details)
            }
            else -> result as Result.Error
        }

    /**
     * Makes [wallet] the current one and fetches the balances of its coins (its own coins and
     * those it shows), all of them again when [force] is set. Runs on the main thread, where the
     * balances are published.
     */
    suspend fun refreshBalances(wallet: WalletData, force: Boolean) {
        currentWalletId.value = wallet.id
        balanceRepository.refreshBalances(wallet, wallet.coins + wallet.selectedCoins, force)
    }

    /** The coins' details, as the signals screen names them. */
    fun coinDetails(): LiveData<Map<CoinKey, CoinDetails>> = coinDetails

    /** Subscribes the app's user to the price signals of [coins] (the backend answers the ones it keeps). */
    suspend fun syncCryptoCurrencies(coins: List<CryptoCurrency>) =
        coinRepository.subscribeSignalCoins(walletManager.preferences.userId.get(), SignalRequest(coins)) as Result<BaseResponse<*>?>

    /** Stores [coins] as the ones whose price signals are on. */
    suspend fun saveSignalCoins(coins: Set<CoinKey>) = walletManager.walletRepository.saveSignalCoins(coins)

    /** Fetches the prices of [coinKeys] (again when [isRefresh]) into [k], on the main thread. */
    suspend fun loadCoins(coinKeys: List<CoinKey>, isRefresh: Boolean) =
        withContext(Dispatchers.Main) { c.refreshRates(coinKeys, isRefresh) }

    /** Fetches the balances of [coinKeys] in [wallet] (again when [force]), on the main thread. */
    suspend fun loadWalletCoins(wallet: WalletData, coinKeys: List<CoinKey>, force: Boolean) =
        withContext(Dispatchers.Main) { balanceRepository.refreshBalances(wallet, coinKeys, force) }

    init {
        // The selected wallet once it is known (its rows load from the database).
        walletManager.coinRefresh = { coin ->
            withContext(Dispatchers.Main) { walletManager.selectedWallet.asFlow().filterNotNull().first() }.let { wallet ->
                withContext(Dispatchers.Main) { currentWalletId.value = wallet.id }
                loadWalletCoins(wallet, listOf(coin), true)
            }
            loadCoins(listOf(coin), true)
        }
    }

    private val rateHistories = MutableLiveData<Map<CoinKey, RateHistoryData>>(emptyMap())

    /** The rate charts' histories fetched so far, by coin key. */
    fun rateHistories(): LiveData<Map<CoinKey, RateHistoryData>> = rateHistories

    /** Fetches [coinKey]'s rate history into [rateHistories]; on a failure the coin gets empty periods. */
    suspend fun loadRateHistory(coinKey: CoinKey) {
        val history = c.fetchRateHistory(coinKey) ?: RateHistoryData(fiatSign = "")
        withContext(Dispatchers.Main) { rateHistories.value = rateHistories.value.orEmpty() + (coinKey to history) }
    }
}
