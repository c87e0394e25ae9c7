package com.walletconnect

import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.connect.WalletConnectData
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.ui.main.settings.connect.WalletConnectIntent
import com.telrivio.wallet.ui.main.settings.connect.WalletConnectIntentAction
import com.telrivio.wallet.ui.main.settings.connect.WalletConnectPartialState
import com.telrivio.wallet.ui.main.settings.connect.WalletConnectViewModel
import com.telrivio.wallet.ui.main.settings.connect.common.UIWalletConnectData
import com.telrivio.wallet.ui.main.settings.connect.common.UIWalletConnectNetworkData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

// The WalletConnect connections screen's state, its popups, its partial states and the steps its
// view model builds them with.

/** The connections screen's state. */
data class cxc(
    val loadingGettingProposal: Boolean,
    val connections: Map<String, List<UIWalletConnectData>>,
    val popup: wwc,
    val chosenConnection: UIWalletConnectData?,
    val chosenWallet: WalletData?,
    val chains: List<UIWalletConnectNetworkData>,
)

/** The popup the connections screen shows over its list. */
sealed class wwc

/** No popup. */
data object vwc : wwc()

/** The chosen connection's details. */
data object uwc : wwc()

/** A partial state: [a] reduces the previous view state to the next. */
interface nwc {
    fun a(viewState: cxc): cxc
}

/** A popup change: shows the new popup for the connection it names (and, for details, its wallet). */
interface mwc : nwc {
    override fun a(viewState: cxc): cxc = when (this) {
        is WalletConnectPartialState.Popup.ChangePopup -> viewState.copy(popup = newPopUp, chosenConnection = chosenConnection)
        is WalletConnectPartialState.Popup.ChangeDetails ->
            viewState.copy(popup = newPopUp, chosenConnection = chosenConnection, chosenWallet = chosenWallet)
        else -> viewState
    }
}

/**
 * The screen's intents of one kind, by case: 27 [WalletConnectIntent.OpenDetails]. 28 and 29 are
 * intents of screens not in the build yet, so nothing passes them. 30 the sheet's [WalletConnectIntentAction].
 */
class y8(private val upstream: Flow<*>, private val case: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect { value ->
        if (case == 27 && value is WalletConnectIntent.OpenDetails) collector.emit(value)
        if (case == 30 && value == WalletConnectIntentAction) collector.emit(value)
    }
}

/**
 * The steps that need the view model, by case: 0 pairs a scanned link, 1 chooses a connection and
 * its wallet, 2 disconnects a session and closes the popup, 3 lists the stored connections by
 * wallet.
 */
class ayc(private val upstream: Flow<*>, private val viewModel: WalletConnectViewModel, private val case: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect { value ->
        when (case) {
            0 -> viewModel.walletConnectionsManager.proceedUriData((value as WalletConnectIntent.ProceedQR).qr)
            1 -> {
                val connection = (value as WalletConnectIntent.OpenDetails).uiWalletConnectData
                collector.emit(
                    WalletConnectPartialState.Popup.ChangeDetails(
                        chosenConnection = connection,
                        chosenWallet = viewModel.walletManager.e(connection.walletId),
                    )
                )
            }
            2 -> {
                val connection = (value as WalletConnectIntent.Disconnect).uiWalletConnectData
                viewModel.walletConnectionsManager.disconnect(connection.toWalletConnectData())
                collector.emit(WalletConnectPartialState.Popup.ChangePopup(vwc, null))
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val connections = value as List<WalletConnectData>?
                collector.emit(
                    connections.orEmpty()
                        .map { it.toUi(viewModel.walletManager.d(it.address, m52.b)) }
                        .groupBy { it.walletId }
                )
            }
            // The sheet's action closes the chosen connection's details.
            5 -> collector.emit(WalletConnectPartialState.Popup.ChangePopup(vwc, null))
            else -> error("ayc case $case belongs to a screen not in the build yet")
        }
    }
}

/** The chosen connection's chains, named as the app's coins name their blockchains. */
class a8b(completion: Continuation<*>?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(p1: Any?, p2: Any?): Any? {
        val connection = p1 as UIWalletConnectData
        @Suppress("UNCHECKED_CAST")
        val coins = p2 as Map<CoinKey, CoinDetails>?
        return WalletConnectPartialState.Chains.ChangeChains(
            connection.networks.map { network ->
                val name = coins?.get(network.coinKey)?.longBlockchainName.orEmpty()
                UIWalletConnectNetworkData(name.ifEmpty { network.title }, null)
            }
        )
    }
}

/** As the connections screen opens: the active sessions are read again into the store it lists (LoadSessionsAction). */
@Suppress("UNCHECKED_CAST")
fun nxc(viewModel: WalletConnectViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    LoadSessionsAction(viewModel, completion) as suspend CoroutineScope.() -> Unit

private fun WalletConnectData.toUi(wallet: WalletData?) = UIWalletConnectData(
    serviceName, serviceUrl, serviceIconUrl, date, address, networks.toList(), session,
    wallet?.title.orEmpty(), wallet?.id.orEmpty(), serviceIconUrl, verifyContext,
)

private fun UIWalletConnectData.toWalletConnectData() =
    WalletConnectData(serviceName, serviceUrl, serviceImageUrl, date, address, networks.toSet(), session, verifyContext)
