package com.telrivio.wallet.ui.main.settings.wallets

import com.walletconnect.a52
import com.walletconnect.ah1
import com.walletconnect.c39
import com.walletconnect.fx
import com.walletconnect.gzc
import com.walletconnect.c
import com.walletconnect.e
import com.walletconnect.i
import com.walletconnect.o3c
import com.walletconnect.on0
import com.walletconnect.z92
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.walletconnect.WalletOrderSaver
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SettingsWalletsViewModel(
    coinManager: a52,
    val walletManager: gzc,
    val chatClientManager: ah1,
    val preferencesManager: c39,
    val tracker: o3c,
) : on0() {
    // The first-open flag is read once here and cleared in init.
    val wasFirstOpen: Boolean = preferencesManager.i.c()
    val walletsFlow: z92

    /**
     * Runs after wasFirstOpen's initializer because that property is declared first, so it keeps
     * the value from before the reset.
     */
    init {
        preferencesManager.i.e(false)
        this.walletsFlow = z92(walletManager.k, coinManager.a(), coinManager.k(), fx(14, this))
    }

    /** The wallets as the screen lists them, in their stored order. */
    @Suppress("UNCHECKED_CAST")
    val wallets: StateFlow<List<UIWalletData>> = walletsFlow.asFlow()
        .map { it as List<UIWalletData>? ?: emptyList() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Stores [ordered] as the wallets' order (the first commit's WalletOrderSaver). */
    fun updateWalletsOrder(ordered: List<UIWalletData>) {
        viewModelScope.launch { WalletOrderSaver(this@SettingsWalletsViewModel, ordered.map { it.walletData }).saveOrder() }
    }

    /** Deletes [wallet] with its coins and its phrase: the saver keeps the others, in their order. */
    fun deleteWallet(wallet: UIWalletData) {
        updateWalletsOrder(wallets.value.filter { it.id != wallet.id })
    }
}
