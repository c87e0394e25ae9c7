/*
 * Builds the screen state by merging three flows made from o(c). The second and third pass through
 * mapLatest, which cancels a running transform when a newer value arrives. scan folds every
 * partial state, in arrival order, onto the initial state. phraseOf reads a wallet's stored
 * mnemonic through the wallet manager.
 */
package com.telrivio.wallet.ui.main.settings.safety.secret_phrase.hint

import androidx.lifecycle.viewModelScope
import com.walletconnect.gzc
import com.walletconnect.m4
import com.walletconnect.txc
import com.walletconnect.yfa
import com.walletconnect.zfa
import com.walletconnect.zl1
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn

@Suppress("unused")
@OptIn(ExperimentalCoroutinesApi::class)
class SecretPhraseHintViewModel(
    private val walletManager: gzc
) : m4() {

    val state: StateFlow<SecretPhraseHintState>

    init {
        val emptyState = SecretPhraseHintState.initial()
        val intents = o(c)
        state = merge(
            o(zl1(txc(intents, 9), this, 4)),
            o(txc(intents, 10).mapLatest(zfa(this, null))),
            o(txc(intents, 11).mapLatest(yfa(this, null)))
        ).scan(emptyState) { state, transform -> transform.reduce(state) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyState)
    }

    /** Sends [intent] to the screen's intents, as SecretPhraseHintCollector hands each on. */
    fun processIntent(intent: SecretPhraseHintIntent) = onIntent(intent)

    /** The recovery phrase the wallet manager holds for [walletId], empty when it holds none. */
    fun phraseOf(walletId: String): String = walletManager.preferences.findMnemonic(walletId).orEmpty()
}
