/*
 * Presents a session proposal from a dApp and lets the user connect or reject it. ConnectDialog
 * packs the proposal, the selected wallet and the networks into one WalletSessionProposalData and
 * passes it to ConnectContent. ConnectContent lays out the header, badge, wallet and chain row,
 * and buttons. Every closing path first hands that same data to the reject or confirm callback and
 * then runs the dismiss callback, so the outcome is reported before the dialog hides.
 */
@file:JvmName("ConnectScreens")

package com.walletconnect

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import com.telrivio.wallet.R
import com.telrivio.wallet.data.connect.WalletSessionProposalData
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.managers.connect.WCContent
import com.telrivio.wallet.ui.components.DAppConnectionType
import java.util.Date

@Composable
fun ConnectDialog(
    hide: () -> Unit,
    confirm: (WalletSessionProposalData?) -> Unit,
    reject: (WalletSessionProposalData?) -> Unit,
    content: WCContent.Connect
) {
    // Both states are seeded from content only on first composition, so later changes to
    // content.currentPage or content.selectWallet are not picked up while this call stays
    // composed.
    val currentPage = remember { mutableStateOf(content.currentPage) }
    val selectWallet = remember { mutableStateOf(content.selectWallet) }
    val sessionProposal = content.sessionProposal

    // Null when there is no proposal, and then every callback receives null; the Date() stamp is
    // taken again on each recomposition, and the wallet id becomes an empty string when no wallet
    // is selected.
    val data = sessionProposal?.let {
        WalletSessionProposalData(
            it.b,
            it.d,
            Date(),
            selectWallet.value?.id.orEmpty(),
            content.networks,
            it
        )
    }

    // The lambda given to BaseDialog rejects with the data and only then hides.
    BaseDialog(
        { reject(data); hide() },
        DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // Only the selected wallet is passed, so accounts stays empty and isLoading keeps its
        // default of true.
        ConnectContent(
            data = data,
            dAppName = content.sessionProposal?.b.orEmpty(),
            dAppUrl = content.sessionProposal?.d.orEmpty(),
            dAppIcon = "",
            onDisconnectAll = hide,
            onDisconnect = confirm,
            onReject = reject,
            account = selectWallet.value,
            onSelectNetwork = {},
            onSelectWallet = {}
        )
    }
}

@Composable
fun ConnectContent(
    data: WalletSessionProposalData?,
    type: DAppConnectionType = DAppConnectionType.VERIFY,
    dAppName: String,
    dAppUrl: String,
    dAppIcon: String,
    onDisconnectAll: () -> Unit,
    onDisconnect: (WalletSessionProposalData?) -> Unit,
    onReject: (WalletSessionProposalData?) -> Unit,
    accounts: List<WalletData> = emptyList(),
    account: WalletData? = null,
    isLoading: Boolean = true,
    onSelectNetwork: () -> Unit,
    onSelectWallet: () -> Unit
) {
    // Wallet click action is rebuilt whenever the loading flag changes.
    val walletClick = remember(isLoading) {
        // The default isLoading is true, so a caller that omits it, such as ConnectDialog, gets a
        // wallet row whose tap never reaches onSelectWallet.
        mutableStateOf({ if (!isLoading) onSelectWallet() })
    }

    Column(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
        // Closing from the header behaves like Cancel: reject with the data, then dismiss.
        DAppHeader(
            name = dAppName,
            url = dAppUrl,
            icon = dAppIcon,
            onClose = { onReject(data); onDisconnectAll() }
        )
        Spacer(Modifier.height(16.dp))
        DAppConnectionTypeBadge(Modifier, type)
        Spacer(Modifier.height(12.dp))
        DividerLine(Modifier.fillMaxWidth())
        Spacer(Modifier.height(20.dp))
        Row(Modifier.fillMaxWidth()) {
            Text(
                stringResource(R.string.ui_wallet),
                style = TextStyle(
                    color = SecondaryTextColor,
                    fontSize = 14.sp,
                    fontFamily = AppFontFamily
                )
            )
            Spacer(Modifier.weight(1f))
            Text(
                stringResource(R.string.ui_chains),
                style = TextStyle(
                    color = SecondaryTextColor,
                    fontSize = 14.sp,
                    fontFamily = AppFontFamily
                )
            )
        }
        Spacer(Modifier.height(10.dp))
        Row {
            if (account != null) {
                SelectedWalletItem(
                    Modifier.clickable { walletClick.value() },
                    account,
                    isLoading
                )
            }
            Spacer(Modifier.weight(1f))
            // Remembered so the same source survives recomposition; with indication = null the
            // icons show no press feedback.
            val interactionSource = remember { MutableInteractionSource() }
            NetworkIcons(
                accounts,
                Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) {
                    // Taps do nothing for an empty list, which is what ConnectDialog passes.
                    if (accounts.isNotEmpty()) onSelectNetwork()
                }
            )
        }
        Spacer(Modifier.height(20.dp))
        Row {
            ColorButton(
                Modifier.weight(1f),
                stringResource(R.string.ui_cancel),
                SecondaryButtonColor,
                true,
                { onReject(data); onDisconnectAll() }
            )
            Spacer(Modifier.width(12.dp))
            // Connect hands the data to onDisconnect, which ConnectDialog wires to confirm, then
            // dismisses.
            ColorButton(
                Modifier.fillMaxWidth().weight(1f),
                stringResource(R.string.button_connect),
                PrimaryButtonColor,
                true,
                { onDisconnect(data); onDisconnectAll() }
            )
        }
        Spacer(Modifier.height(16.dp))
    }
}
