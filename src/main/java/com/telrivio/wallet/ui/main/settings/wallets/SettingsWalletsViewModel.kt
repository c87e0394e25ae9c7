package com.telrivio.wallet.ui.main.settings.wallets

import com.walletconnect.a52
import com.telrivio.wallet.managers.chat.ChatClientManager
import com.walletconnect.c39
import com.walletconnect.fx
import com.walletconnect.gzc
import com.walletconnect.c
import com.walletconnect.e
import com.walletconnect.i
import com.walletconnect.o3c
import com.walletconnect.on0
import com.walletconnect.z92
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.walletconnect.WalletOrderSaver
import com.walletconnect.kt7
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SettingsWalletsViewModel(
    coinManager: a52,
    val walletManager: gzc,
    val chatClientManager: ChatClientManager,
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

    /** The screen's state: the wallets and their slide states, as the changes below fold them. */
    val state = MutableStateFlow(SettingsWalletsState(mutableStateListOf(), wasFirstOpen, mutableStateMapOf(), SettingsWalletsFragment.INITIAL_INDEX, SettingsWalletsFragment.INITIAL_INDEX, false))

    /** The wallets as the screen lists them, in their stored order. */
    val wallets: StateFlow<List<UIWalletData>> = state.map { it.uiWallets.toList() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch { walletsFlow.asFlow().collect { reduce(PartialStateChangeWalletsData(it as List<UIWalletData>? ?: emptyList())) } }
    }

    /** Folds one partial change into the state; a slide state is set in place in the state's snapshot map. */
    private fun reduce(change: Any) = state.update {
        when (change) {
            is PartialStateChangeWalletsData -> it.copy(uiWallets = change.uiWallets.toMutableStateList())
            is PartialStateChangeDeleteWalletDelete -> it.copy(uiWallets = it.uiWallets.filter { w -> w.id != change.walletId }.toMutableStateList())
            is PartialStateChangeDragWalletsSlideStates -> it.apply { slideStates[change.wallet] = change.slideState }
            else -> it
        }
    }

    /** The screen's intents: a deletion saves the wallets left. */
    fun processIntent(intent: kt7) = when (intent) {
        is SettingsWalletsIntentDelete -> reduce(PartialStateChangeDeleteWalletDelete(intent.walletId)).also { updateWalletsOrder(state.value.uiWallets) }
        is SettingsWalletsIntentSlideStates -> reduce(PartialStateChangeDragWalletsSlideStates(intent.wallet, intent.slideState))
        else -> Unit
    }

    /** Stores [ordered] as the wallets' order (the first commit's WalletOrderSaver). */
    fun updateWalletsOrder(ordered: List<UIWalletData>) {
        reduce(PartialStateChangeWalletsData(ordered))
        viewModelScope.launch { WalletOrderSaver(this@SettingsWalletsViewModel, ordered.map { it.walletData }).saveOrder() }
    }

    /** Deletes [wallet] with its coins and its phrase: the saver keeps the others, in their order. */
    fun deleteWallet(wallet: UIWalletData) = processIntent(SettingsWalletsIntentDelete(wallet.id))
}
