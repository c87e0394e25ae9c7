package com.walletconnect

import com.telrivio.wallet.ui.main.chat.dialogs.DialogsViewModel
import com.telrivio.wallet.ui.main.settings.safety.secret_phrase.hint.SecretPhraseHintIntent
import org.dalvetec.android.library.Client
import com.telrivio.wallet.ui.main.settings.safety.secret_phrase.hint.SecretPhraseHintPartialState
import com.telrivio.wallet.ui.main.settings.safety.secret_phrase.hint.SecretPhraseHintViewModel
import com.telrivio.wallet.ui.main.settings.connect.WalletConnectIntent
import com.telrivio.wallet.ui.main.settings.connect.WalletConnectPartialState
import com.telrivio.wallet.ui.main.settings.connect.common.UIWalletConnectData
import com.telrivio.wallet.ui.main.settings.connect.common.UIWalletConnectNetworkData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Intent filters by case: 9 passes [SecretPhraseHintIntent.Initial], 10 [SecretPhraseHintIntent.Copy],
 * 11 the intents that leave the hint screen ([SecretPhraseHintIntent.Back], [SecretPhraseHintIntent.Done]);
 * for the WalletConnect connections screen 0 passes OpenChains, 1 Disconnect, 3 ProceedQR, and its
 * steps 6 (an opened connection's chains), 7 (the connections by wallet) and 8 (the connection a
 * details change chose) map what they get.
 * The other cases belong to screens not in the build yet, so nothing passes them.
 */
class txc(private val upstream: Flow<*>, private val case: Int) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect { value ->
        when (case) {
            6 -> collector.emit(WalletConnectPartialState.Chains.ChangeChains(
                (value as WalletConnectIntent.OpenChains).uiWalletConnectData.networks.map { UIWalletConnectNetworkData(it.title, null) }))
            7 -> collector.emit(WalletConnectPartialState.Connections.ChangeConnections(value as Map<String, List<UIWalletConnectData>>))
            8 -> collector.emit((value as? WalletConnectPartialState.Popup.ChangeDetails)?.chosenConnection)
            else -> if (passes(value)) collector.emit(value)
        }
    }

    private fun passes(value: Any?) = when (case) {
            0 -> value is WalletConnectIntent.OpenChains
            1 -> value is WalletConnectIntent.Disconnect
            3 -> value is WalletConnectIntent.ProceedQR
            9 -> value is SecretPhraseHintIntent.Initial
            10 -> value is SecretPhraseHintIntent.Copy
            11 -> value is SecretPhraseHintIntent.Back || value is SecretPhraseHintIntent.Done
            else -> false
        }
}

/**
 * Intent steps that need their view model, by case: 4 reads the phrase of the
 * [SecretPhraseHintIntent.Initial] wallet from the wallet manager and gives its words; 3 is the
 * chat list's (dialogsClientStep).
 */
class zl1<T>(private val upstream: Flow<*>, private val viewModel: Any, private val case: Int) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) = upstream.collect { value ->
        when (case) {
            3 -> dialogsClientStep(viewModel as DialogsViewModel, value as Client?, collector as FlowCollector<Any?>)
            4 -> {
                val intent = value as SecretPhraseHintIntent.Initial
                val phrase = (viewModel as SecretPhraseHintViewModel).phraseOf(intent.walletId)
                val words = phrase.split(' ').filter { it.isNotEmpty() }
                collector.emit(SecretPhraseHintPartialState.Init(words, phrase) as T)
            }
            else -> error("zl1 case $case belongs to a screen not in the build yet")
        }
    }
}

/**
 * Copy, Back and Done: the screen's action (CopyPhraseAction, or NavigateBack for Back and Done) is
 * handed on to the screen, which copies the phrase shown or closes; the state stays as it is.
 */
class zfa(private val viewModel: SecretPhraseHintViewModel, completion: Continuation<*>?) :
    suspend (Any?) -> SecretPhraseHintPartialState {
    override suspend fun invoke(p1: Any?): SecretPhraseHintPartialState {
        viewModel.events.send(if (p1 == SecretPhraseHintIntent.Copy) CopyPhraseAction.INSTANCE else NavigateBack)
        val state = viewModel.state.value
        return SecretPhraseHintPartialState.Init(state.words, state.phrase)
    }
}

/** The hint screen's leaving step (Back, Done): the same hand-over as [zfa]. */
typealias yfa = zfa
