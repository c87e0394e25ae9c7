/*
 * Turns user intents, coin, balance and address sources, and the current wallet into partial
 * changes, then merges and folds them onto an empty ReceiveState exposed as one StateFlow.
 * selectedCoinState and selectedWalletState are the mutable inputs these flows watch.
 * addCoinToSelection reads the current wallet from the same walletStateFlow before handing a coin
 * list to walletManager.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive

import com.telrivio.wallet.data.coin.CoinBalanceData
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.wallet.WalletData
import com.walletconnect.ReceiveCoinChangeLambda
import com.walletconnect.a52
import com.walletconnect.SettingsManager
import com.walletconnect.c39
import com.walletconnect.f
import com.walletconnect.cl9
import com.walletconnect.gzc
import com.walletconnect.iua
import com.walletconnect.kt3
import com.walletconnect.lk9
import com.walletconnect.m4
import com.walletconnect.o3c
import com.walletconnect.q2d
import com.walletconnect.qf
import com.walletconnect.rge
import com.walletconnect.tl1
import com.walletconnect.AddressResolver
import com.walletconnect.u8b
import com.walletconnect.v82
import com.walletconnect.vk9
import com.walletconnect.y4f
import com.walletconnect.y82

import java.math.BigDecimal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class ReceiveViewModel(
    val coinManager: a52,
    val walletManager: gzc,
    val settingsManager: SettingsManager,
    val preferencesManager: c39,
    val ensAddressManager: AddressResolver,
    val tracker: o3c
) : m4() {

    val coinsFlow = rge.n(coinManager.a())
    val balancesFlow = rge.n(coinManager.f)
    val addressFlow = rge.n(coinManager.i())

    /**
     * Starts as null, so selectedCoinChanges stays silent until a coin key is set here.
     */
    val selectedCoinState = MutableStateFlow<CoinKey?>(null)
    val selectedWalletState = MutableStateFlow<WalletData?>(null)

    /**
     * combine emits only after all three sources have emitted, then again on any change;
     * selectedWalletState always holds a value, so the wait is on the walletManager sources.
     */
    val walletStateFlow: Flow<WalletData?> = combine(
        rge.n(walletManager.l),
        rge.n(walletManager.k),
        selectedWalletState,
        tl1(null, 3)
    )

    /**
     * Assigned once in init; scan emits initialState first and stateIn also seeds it, so
     * collectors see the empty state before any change arrives.
     */
    val state: StateFlow<ReceiveState>

    init {
        // Empty starting point: no coin, blank address and ENS, zero balance, every flag false and
        // both token lists set to u8b.e.
        val initialState = ReceiveState(
            null, null, "", "", CoinBalanceData(BigDecimal.ZERO), false, false, false, false, false, "", null,
            false, u8b.e, u8b.e, null
        )
        val intents = o(c)
        val coinWalletChanges = combine(coinsFlow, walletStateFlow, selectedCoinState, tl1<ChangeBalance>(null, 4))
        // filterNotNull holds this back until a coin is chosen; after that, each change of wallet
        // or coin passes both to addressChange.
        val selectedCoinChanges = combine(walletStateFlow, selectedCoinState.filterNotNull(), ReceiveCoinChangeLambda(this)::addressChange)
        val balanceChanges = combine(balancesFlow, addressFlow, qf<InitCoins>(null, 8))

        // All partial changes are folded into a single state, starting from the empty one.
        state = merge(
            o(cl9(q2d(intents, 24), this, 0)),
            balanceChanges,
            o(q2d(intents, 26).transformLatest { ReceiveCoinChangeLambda(this@ReceiveViewModel).collectCoinChange(this, it as ReceiveIntent.ChangeCoin) }),
            cl9(q2d(intents, 25), this, 1),
            coinWalletChanges,
            selectedCoinChanges,
            o(vk9(q2d(intents, 27), 4)),
            o(vk9(q2d(intents, 28), 5)),
            o(vk9(q2d(intents, 29), 6)),
            vk9(o(vk9(vk9(intents, 0), 7)), 8),
            vk9(o(vk9(intents, 1)), 9),
            vk9(o(vk9(intents, 2)), 10),
            vk9(o(q2d(intents, 23)), 3)
        )
            .onEach(lk9(this, null))
            .scan(initialState, qf(null, 7))
            .stateIn(y4f.a(this), SharingStarted.Eagerly, initialState)
    }

    // Adds the coin to the current wallet's selected coins if it is not there yet.
    suspend fun addCoinToSelection(coinKey: CoinKey) {
        // Suspends until walletStateFlow first emits; a null wallet leaves selectedCoins null, and
        // kt3.d is used in its place.
        val wallet = walletStateFlow.firstOrNull()
        val selectedCoins = wallet?.selectedCoins
        val coins = y82.s0(selectedCoins ?: kt3.d)

        // The contains check stops a coin from being added twice; when it is already present,
        // nothing is written.
        if (!coins.contains(coinKey)) {
            v82.p(iua.b(coinKey), coins)

            // The same coins collection that was passed to v82.p goes on to walletManager.j.
            walletManager.j(coins, null)
        }
    }
}
