package com.walletconnect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.database.entity.WalletDataWithCoinKeys
import com.telrivio.wallet.data.preference.WalletPair
import com.telrivio.wallet.data.repository.WalletRepository
import com.telrivio.wallet.data.wallet.WalletData
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import wallet.core.jni.HDWallet

/** The first commit's short name for the wallet manager. */
typealias gzc = WalletManager

/**
 * The wallet manager: the user's wallets as the app shows them, as one singleton for every screen.
 * Each wallet row of the database ([walletRepository]) is joined with its recovery phrase from the
 * encrypted preferences ([preferences]) into a [WalletData] with its HD wallet; [wallets] lists
 * them in their stored order, and [selectedWallet] is the one whose id the preferences hold as the
 * current one, or the first. A wallet without a stored phrase is not shown. New wallets are made
 * with [pairWallet]. [walletAddressSyncer] sends the wallets' addresses to the backend.
 */
class WalletManager(
    val preferences: WalletPreferences,
    val walletRepository: WalletRepository,
    val walletAddressSyncer: WalletAddressSyncer,
) {
    private val joinedWallets = MediatorLiveData<List<WalletData>>()
    private val selectedWalletData = MediatorLiveData<WalletData?>()

    /** HD wallets by wallet id: deriving the seed of a phrase is slow, so each is made once. */
    private val hdWallets = HashMap<String, HDWallet>()

    val wallets: LiveData<List<WalletData>> = joinedWallets

    /** The wallet rows as stored, in their order (for the screens that reorder and delete them). */
    val walletsData: LiveData<List<WalletDataWithCoinKeys>?> get() = walletRepository.allWallets

    /** [walletRepository], as the wallet list screen names it. */
    val repository: WalletRepository get() = walletRepository

    /** Where the screens run the wallet jobs that outlive them. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val selectedWallet: LiveData<WalletData?> = selectedWalletData

    /** [wallets], as the first commit's code names it. */
    val k: LiveData<List<WalletData>> get() = wallets

    /** [selectedWallet], as the first commit's code names it. */
    val l: LiveData<WalletData?> get() = selectedWallet

    /** Fetches a coin's balance in the selected wallet and its price again; the coin manager hands it in. */
    var coinRefresh: (suspend (CoinKey) -> Unit)? = null

    /** The coin screen's refresh of [coinType]: its balance in the selected wallet and its price. */
    suspend fun refreshCoinWallets(coinType: CoinKey) {
        coinRefresh?.invoke(coinType)
    }

    init {
        val rebuild = { _: Any? -> joinedWallets.value = joinWallets(walletRepository.allWallets.value.orEmpty()) }
        joinedWallets.addSource(walletRepository.allWallets, rebuild)
        joinedWallets.addSource(preferences.wallets, rebuild)
        selectedWalletData.addSource(joinedWallets) { list -> selectedWalletData.value = currentOf(list) }
        // The wallets' addresses go to the backend as the wallets load at the app's start and as one
        // is made or restored, so that the backend's transaction pushes name them (WalletRepository's
        // stored addresses, which NotificationDispatcher looks a push's wallet up in).
        wallets.observeForever { list ->
            if (!list.isNullOrEmpty()) walletAddressSyncer.scope.launch { walletAddressSyncer.syncWalletAddresses(list) }
        }
    }

    private fun currentOf(list: List<WalletData>): WalletData? {
        val currentId = preferences.walletId.get()
        return list.firstOrNull { it.id == currentId } ?: list.firstOrNull()
    }

    /**
     * Makes the wallet of this id the current one. A wallet just made, not joined yet, becomes current as the
     * list joins it (until then the current one stays, so that its observers don't remember it in its place).
     */
    fun select(walletId: String) {
        preferences.walletId.set(walletId)
        joinedWallets.value?.firstOrNull { it.id == walletId }?.let { selectedWalletData.value = it }
    }

    private fun joinWallets(rows: List<WalletDataWithCoinKeys>): List<WalletData> = rows.mapNotNull { row ->
        val id = row.walletDataEntity.id
        val hdWallet = hdWallets[id] ?: preferences.findMnemonic(id)?.let { HDWallet(it, "") }?.also { hdWallets[id] = it }
        hdWallet?.let { WalletData.create(row, it) }
    }

    /** The wallet of this id, or null. */
    fun e(walletId: String): WalletData? = wallets.value?.firstOrNull { it.id == walletId }

    /** The wallet whose address for the coin is [address] (any letter case), or null. */
    fun d(address: String, coinKey: CoinKey): WalletData? =
        wallets.value?.firstOrNull { it.getAddressForCoin(coinKey).equals(address, ignoreCase = true) }

    /** Saves the wallet's coins (in the wallets' own scope, so it outlives the screen). */
    fun update(coins: Set<CoinKey>, wallet: WalletData?) {
        scope.launch { j(coins, wallet) }
    }

    /**
     * Shows [selectedCoins] in [wallet] (the selected wallet when null), and stores them.
     */
    suspend fun j(selectedCoins: Set<CoinKey>, wallet: WalletData?) {
        val walletData = wallet ?: selectedWallet.value ?: return
        walletData.updateSelectedCoins(selectedCoins)
        walletRepository.saveSelectedCoins(walletData.id, selectedCoins)
    }

    /**
     * Adds a wallet of the recovery phrase [mnemonic] (imported when [isImported], else just made
     * by the app) under [title] and [background]: its phrase goes to the encrypted preferences, its
     * row after the other wallets. An invalid phrase throws InvalidParameterException and stores
     * nothing. Returns the new wallet.
     */
    suspend fun pairWallet(title: String, background: String, mnemonic: String, isImported: Boolean): WalletData {
        val hdWallet = HDWallet(mnemonic, "")
        val walletData = WalletData(title, background, UUID.randomUUID().toString(), hdWallet, isImported)
        hdWallets[walletData.id] = hdWallet
        preferences.addWalletPair(WalletPair(walletData.id, hdWallet.mnemonic()))
        walletRepository.saveWalletData(walletData, walletRepository.getWalletsCount(), isImported)
        return walletData
    }
}
