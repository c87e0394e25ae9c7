package com.telrivio.wallet.ui.main.wallets.wallet.settings

import androidx.lifecycle.LiveData
import com.walletconnect.CoinManager
import com.walletconnect.CoinSet
import com.walletconnect.CombinedLiveData
import com.walletconnect.SendFinalSource
import com.walletconnect.IntentChannel
import com.walletconnect.ko5
import kotlinx.collections.immutable.toPersistentList

/** Every listed coin as the coin settings screen lists it, marked when the edited selection holds it. */
fun CoinManager.coins(): LiveData<ko5<UICoinSelectionData>> = CombinedLiveData(i(), selection) { details, selected ->
    details.orEmpty().values.map { UICoinSelectionData(it.key_2, it, it.key_2 in selected.orEmpty()) }.toPersistentList()
}

/** The view model takes the screen's intent. */
fun IntentChannel.onIntent(intent: Any) = dispatch(intent)

/** Every coin, the coins listed and the selection, as the first commit's changes of the state (PartialStateChange) name them. */
val SendFinalSource.d: ko5<UICoinSelectionData> get() = allCoins
val SendFinalSource.e: ko5<UICoinSelectionData> get() = coins
val SendFinalSource.f: CoinSet get() = selectedCoins

fun SendFinalSource.copy(d: ko5<UICoinSelectionData> = allCoins, e: ko5<UICoinSelectionData> = coins, f: CoinSet = selectedCoins) =
    copy(allCoins = d, coins = e, selectedCoins = f)
