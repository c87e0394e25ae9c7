/*
 * Holds the state behind the price-signal screen: a notifications flag read from preferences, the
 * selected coin keys and the current signal type. Coin data, the selection and the search text are
 * combined by f4b(this, 0) into filteredSignals. That result is combined again with the signal
 * type and coin list by f4b(this, 1) into uiState. Every search method of eaa forwards to
 * searchComponent. Construction starts a coroutine, resets search, sets the type to c4b.b and
 * records a tracking event.
 */
package com.telrivio.wallet.ui.main.settings.crypto_signals

import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.managers.tracking.events.Events
import com.walletconnect.a
import com.walletconnect.a52
import com.walletconnect.as7
import com.walletconnect.b4b
import com.walletconnect.c39
import com.walletconnect.c4b
import com.walletconnect.d4b
import com.walletconnect.e
import com.walletconnect.e4b
import com.walletconnect.eaa
import com.walletconnect.f
import com.walletconnect.f4b
import com.walletconnect.faa
import com.walletconnect.g4b
import com.walletconnect.k
import com.walletconnect.l3c
import com.walletconnect.o3c
import com.walletconnect.old
import com.walletconnect.on0
import com.walletconnect.u3b
import com.walletconnect.ux6
import androidx.lifecycle.LiveData
import com.walletconnect.y18
import com.walletconnect.y4f
import com.walletconnect.z92
import kotlinx.coroutines.launch

class SignalViewModel(
    val signalModelMapper: u3b,
    val preferencesManager: c39,
    val searchComponent: faa,
    val coinManager: a52,
    val tracker: o3c
) : on0(), eaa {
    //region States
    val notificationsEnabledState = as7(y18(preferencesManager.a).a())
    var coins: Set<CoinKey> = emptySet()
    /**
     * coins is still empty at this point, so the selection always starts empty.
     */
    var selectedCoins: Set<CoinKey> = coins
    /**
     * The state is seeded with the set held at construction; assigning selectedCoins later does
     * not change what this state holds.
     */
    val selectedCoinsState = as7(selectedCoins)
    val signalTypeState: as7<Any?> = as7(c4b.b)
    //endregion
    //region Finals
    val signalTypeFlow: LiveData<Any?> = old.distinctUntilChangedLiveData(signalTypeState)
    val coinsLiveData: ux6<*>
    val uiState: z92
    //endregion

    init {
        val coinsFlow = coinManager.f
        val coinListFlow = coinManager.k()
        coinsLiveData = coinManager.i()
        // The fields used by f4b must be assigned before this line, because the combiner is built
        // from this instance.
        val filteredSignals = z92(
            old.distinctUntilChangedLiveData(coinsFlow),
            old.distinctUntilChangedLiveData(selectedCoinsState),
            searchComponent.b,
            f4b(this, 0)
        )
        // uiState is built on filteredSignals, so any change to coins, selection or search text
        // also reaches it.
        uiState = z92(signalTypeFlow, coinListFlow, filteredSignals, f4b(this, 1))
        y4f.a(this).launch(h, block = g4b(this, null))
        // These two steps match what setSignalType(c4b.b) does: the search is reset first, then
        // the type is set.
        a()
        signalTypeState.k(c4b.b)
        // The event is sent once for each view model instance, not each time the view is shown.
        tracker.a(l3c(Events.PRICE_ALERT_OPEN.eventName))
    }

    //region Search
    override fun a() {
        searchComponent.a()
    }

    override fun c(value: String) {
        searchComponent.c(value)
    }

    override fun d(): as7<String> = searchComponent.b

    override fun e(value: String) {
        searchComponent.e(value)
    }

    override fun f() {
        searchComponent.f()
    }

    override fun g(): LiveData<Any?> = searchComponent.d

    override fun h(): as7<String?> = searchComponent.f
    //endregion

    //region Logic Functions
    // Saves the current selection when the given set is not empty
    suspend fun updateCoins(coins: Set<CoinKey>) {
        if (coins.isNotEmpty()) {
            coinManager.c.e(selectedCoins, true)
        }
    }

    fun setSignalType(signalType: e4b?) {
        // A null value, or any e4b value other than the three listed, leaves the current type as
        // it is.
        when (signalType) {
            b4b.b -> signalTypeState.k(b4b.b)
            c4b.b -> {
                a()
                signalTypeState.k(c4b.b)
            }
            d4b.b -> {
                signalTypeState.k(d4b.b)
            }
            else -> {}
        }
    }
    //endregion
}
