/*
 * Holds the coin keys a caller asked for and derives two streams from them. filteredCoins mixes in
 * coinManager.i() and the search component's b state, while coinListEmpty depends on coinList
 * alone. Every eaa override forwards straight to searchComponent.
 */
package com.telrivio.wallet.ui.main.common.coin

import com.telrivio.wallet.data.coin.CoinKey
import com.walletconnect.a52
import com.walletconnect.as7
import com.walletconnect.eaa
import com.walletconnect.faa
import com.walletconnect.s
import com.walletconnect.B
import com.walletconnect.R0
import com.walletconnect.o3c
import com.walletconnect.old
import com.walletconnect.on0
import com.walletconnect.qd2
import com.walletconnect.ss9
import com.walletconnect.z92

class SelectCoinViewModel(
    coinManager: a52,
    private val searchComponent: faa,
    tracker: o3c
) : on0(), eaa {

    private val tracker = tracker

    val coinList = as7<List<CoinKey>>()

    // Requested keys combined with the coin manager's data, then with the search component's state
    val filteredCoins =
        z92(z92(coinList, coinManager.i(), qd2.s), searchComponent.b, qd2.B)

    /**
     * Mapped from coinList, not filteredCoins, so search input does not feed into this value.
     */
    val coinListEmpty = old.mapLiveData(coinList, ss9.R0)

    override fun a() {
        searchComponent.a()
    }

    override fun c(value: String) {
        searchComponent.c(value)
    }

    override fun d() = searchComponent.b

    override fun e(value: String) {
        searchComponent.e(value)
    }

    override fun f() {
        searchComponent.f()
    }

    override fun g() = searchComponent.d

    override fun h() = searchComponent.f
}
