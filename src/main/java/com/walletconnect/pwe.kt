package com.walletconnect

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * A grab-bag of short-named helpers (the managers part owns the name and adds the members its callers
 * use); here the member the auth screens call.
 */
object pwe {
    /** The coin settings' initial selection: the wallet's coins, the rows marked by it. */
    fun e(change: com.telrivio.wallet.ui.main.wallets.wallet.settings.PartialStateChange.Initial.SelectedCoins, state: l62): l62 =
        state.copy(
            allCoins = t37.J(state.allCoins.map { it.copy(isSelected = it.key in change.selectedCoins) }),
            coins = t37.J(state.coins.map { it.copy(isSelected = it.key in change.selectedCoins) }),
            selectedCoins = change.selectedCoins,
        )

    /**
     * Publishes value: at once on the main thread, else posted to it (WalletConnect's answers arrive
     * on the relay's and the IO threads).
     */
    @Suppress("UNCHECKED_CAST")
    fun f(liveData: MutableLiveData<*>, value: Any?) {
        if (Looper.myLooper() == Looper.getMainLooper()) (liveData as MutableLiveData<Any?>).value = value
        else (liveData as MutableLiveData<Any?>).postValue(value)
    }

    /** Whether [text] is a WalletConnect v2 pairing link ("wc:topic@2?relay-protocol=…&symKey=…"). */
    @JvmStatic
    fun g(text: String): Boolean = Regex("^wc:[0-9a-fA-F]+@2\\?.*symKey=[0-9a-fA-F]+.*").matches(text.trim())
}
