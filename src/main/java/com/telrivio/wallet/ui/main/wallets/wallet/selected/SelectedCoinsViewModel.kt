/*
 * Builds this screen's LiveData chain. The wallet stream walletManager.l is mapped to its
 * selectedCoins set. That set, the coin list, the coin details and coinManager.k() are passed to
 * z92 to form coinsState. coinsState and searchComponent.b then form filteredCoins. The eaa
 * interface is implemented by delegating every member to searchComponent.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.selected

import com.walletconnect.a52
import com.walletconnect.c39
import com.walletconnect.eaa
import com.walletconnect.faa
import com.walletconnect.gzc
import com.walletconnect.jq6
import com.walletconnect.old
import com.walletconnect.on0
import com.walletconnect.t11
import com.walletconnect.T0
import com.walletconnect.U0
import com.telrivio.wallet.data.coin.CoinKey
import com.walletconnect.z92

class SelectedCoinsViewModel(
    walletManager: gzc,
    coinManager: a52,
    searchComponent: faa,
    val preferenceManager: c39
) : on0(),
    eaa by searchComponent {

    private val filterWallets = walletManager.l
    /**
     * A null wallet, or a wallet whose selectedCoins is null, becomes an empty set, so later
     * stages always receive a set.
     */
    private val filterSignSessions = old.mapLiveData(filterWallets) { it?.selectedCoins ?: emptySet<CoinKey>() }
    private val filterCoins = coinManager.i()
    private val filterCoinDetails = z92(filterWallets, coinManager.a(), t11.T0)
    val coinsState = z92(filterSignSessions, filterCoins, filterCoinDetails,
        coinManager.k(), jq6(6, this))
    /**
     * This must stay below coinsState, because Kotlin runs property initializers in declaration
     * order and an earlier line would read coinsState as null.
     */
    val filteredCoins = z92(coinsState, searchComponent.b, t11.U0)
}
