package com.telrivio.wallet.ui.main.wallets.wallet.settings

import androidx.lifecycle.LiveData
import com.walletconnect.CoinManager
import com.walletconnect.CombinedLiveData
import com.walletconnect.IntentChannel
import com.walletconnect.ko5
import kotlinx.collections.immutable.toPersistentList

/** Every listed coin as the coin settings screen lists it, marked when the edited selection holds it. */
fun CoinManager.coins(): LiveData<ko5<UICoinSelectionData>> = CombinedLiveData(i(), selection) { details, selected ->
    details.orEmpty().values.map { UICoinSelectionData(it.key_2, it, it.key_2 in selected.orEmpty()) }.toPersistentList()
}

/** The view model takes the screen's intent. */
fun IntentChannel.onIntent(intent: Any) = dispatch(intent)
