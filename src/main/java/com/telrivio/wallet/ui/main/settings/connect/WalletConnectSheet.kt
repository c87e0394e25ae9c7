package com.telrivio.wallet.ui.main.settings.connect

import android.app.Activity
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.settings.connect.common.UIWalletConnectData
import com.telrivio.wallet.ui.main.settings.connect.common.UIWalletConnectNetworkData
import com.walletconnect.cxc
import com.telrivio.wallet.ui.main.settings.connect.WalletConnectIntent
import com.walletconnect.navigateSafely
import com.walletconnect.nv7
import com.walletconnect.uwc

// The connections screen's sheet as WalletConnectFragment draws it: the chosen connection's
// details over the screen, what the sheet hands back, and its one action.

/** What the connections screen's sheet and scanner hand back to the fragment. */
sealed class WalletConnectResult
data object WalletConnectResultClose : WalletConnectResult()
data object WalletConnectResultProceedQR : WalletConnectResult()
data class WalletConnectResultDetails(val uiWalletConnectData: WalletConnectSelection) : WalletConnectResult()
data class WalletConnectResultOpenChains(val uiWalletConnectData: WalletConnectSelection) : WalletConnectResult()
data class WalletConnectResultDisconnect(val uiWalletConnectData: WalletConnectSelection) : WalletConnectResult()

/** The sheet's one action: close the chosen connection's details. */
data object WalletConnectIntentAction : WalletConnectIntent()

/** The connection the sheet shows ([wallet]: its session on the wallet's address), its chains, and whether the chains are open. */
data class WalletConnectSelection(val wallet: UIWalletConnectData, val chains: List<UIWalletConnectNetworkData>, val isExpanded: Boolean)

/** The sheet's positions. */
enum class BottomSheetState { Expanded, Collapsed, Hidden }

/** The sheet shows the chosen connection while its details are open. */
val cxc.selectedWallet: WalletConnectSelection?
    get() = chosenConnection?.takeIf { popup == uwc }?.let { WalletConnectSelection(it, chains, isExpanded = false) }

val cxc.bottomSheetState: BottomSheetState
    get() = if (selectedWallet != null) BottomSheetState.Collapsed else BottomSheetState.Hidden

/** Sends the screen's [intent] to the view model. */
fun WalletConnectViewModel.processIntent(intent: WalletConnectIntent) = onIntent(intent)

/** Follows [actionId] when the current destination has it; a screen the graph does not hold is not opened. */
fun NavController.safeNavigate(actionId: nv7) {
    if (currentDestination?.getAction(actionId.b()) != null) navigateSafely(actionId)
}

/** The sheet while [bottomSheetState] is not Hidden; dismissing it reports [onDismissRequest]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetRenderer(
    bottomSheetState: BottomSheetState,
    onChangeState: (BottomSheetState) -> Unit,
    peekHeight: Dp,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit,
) {
    if (bottomSheetState == BottomSheetState.Hidden) return
    ModalBottomSheet(onDismissRequest = onDismissRequest) {
        Column(Modifier.padding(bottom = 16.dp)) { content() }
    }
}

/** Hides the main screen's bottom menu while the sheet shows. */
@Composable
fun HideBottomNavigation() {
    val menu = (LocalContext.current as? Activity)?.findViewById<View>(R.id.menu)
    DisposableEffect(menu) {
        menu?.visibility = View.GONE
        onDispose { menu?.visibility = View.VISIBLE }
    }
}

/** The chosen connection: the dApp, its address, the wallet and its chains, and the close action. */
@Composable
fun WalletConnectDetailsRenderer(uiWalletConnectData: WalletConnectSelection, onAction: () -> Unit) {
    val connection = uiWalletConnectData.wallet
    Column(Modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
        Text(connection.serviceName)
        Text(connection.serviceUrl)
        Text(stringResource(R.string.format_long_coin_name, connection.address, connection.walletName))
        uiWalletConnectData.chains.forEach { Text(it.networkTitle) }
        Button(onClick = onAction, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
            Text(stringResource(R.string.ui_wallet_connect_close))
        }
    }
}

/** The chosen connection's chains. */
@Composable
fun WalletConnectSelectChainsRenderer(uiWalletConnectData: WalletConnectSelection, onAction: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
        uiWalletConnectData.chains.forEach { Text(it.networkTitle) }
        Button(onClick = onAction, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
            Text(stringResource(R.string.ui_wallet_connect_close))
        }
    }
}
