package com.walletconnect

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.rememberAsyncImagePainter
import com.telrivio.wallet.R
import com.telrivio.wallet.data.api.model.response.TraceEventsStatus
import com.telrivio.wallet.data.connect.WalletSessionProposalData
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.managers.connect.DAppTransactionDetails
import com.telrivio.wallet.managers.connect.TraceEventUI
import com.telrivio.wallet.managers.connect.WCBottomSheetAction
import com.telrivio.wallet.managers.connect.WCBottomSheetContent
import com.telrivio.wallet.managers.connect.WCContent
import com.telrivio.wallet.managers.connect.WCModalBottomSheetState
import com.telrivio.wallet.managers.connect.common.WalletConnectSessionRequestData
import com.telrivio.wallet.managers.connect.common.WalletConnectTransactionRequestData
import com.telrivio.wallet.ui.components.DAppConnectionType

// The WalletConnect sheets' parts that the first commit's sheet files call and no file holds: the
// host MainActivity draws the sheet of the current state with, the dApp's header, the request's
// card and wallet panel, the transaction's body, and the compiled lambdas the sheets remember.

val PrimaryButtonColor = Color(ThemeColors.primary.toULong())
val SecondaryButtonColor = Color(ThemeColors.cancelButton.toULong())
private val SheetColor = Color(ThemeColors.teal.toULong())
private val VerifiedColor = Color(0xFF34C77B)
private val WarningColor = Color(0xFFF5A623)

/**
 * The WalletConnect sheet of [state] while it may show (MainViewModel's bottomModalState): a proposal,
 * a sign or a transaction request, or an error; each answers through the given actions and closes
 * with [hide].
 */
object ModalSheets {
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun BottomSheet(
        state: WCModalBottomSheetState,
        connect: (WalletSessionProposalData) -> Unit,
        rejectConnect: (WalletSessionProposalData) -> Unit,
        confirmSign: (WalletConnectSessionRequestData) -> Unit,
        rejectSign: (WalletConnectSessionRequestData) -> Unit,
        confirmTransaction: (WalletConnectSessionRequestData) -> Unit,
        rejectTransaction: (WalletConnectSessionRequestData) -> Unit,
        hide: () -> Unit,
    ) {
        if (!state.isPossibleToDisplay || state.bottomSheetActionType != WCBottomSheetAction.SHOW) return
        val onHide: () -> Any? = { hide() }
        key(state.bottomSheetContent) {
            when (val content = state.bottomSheetContent) {
                is WCBottomSheetContent.Connect -> ConnectDialog(hide, { it?.let(connect) }, { it?.let(rejectConnect) }, content.content)
                is WCBottomSheetContent.Sign -> WalletConnectUi.SignRequestDialog(
                    content.content, requestAction(confirmSign), requestAction(rejectSign), onHide, currentComposer, 0,
                )
                is WCBottomSheetContent.Transaction -> TransactionSheetContent(
                    content.content, onHide, requestAction(rejectTransaction), requestAction(confirmTransaction),
                ).invoke(PaddingValues(0.dp), currentComposer, 0)
                is WCBottomSheetContent.ErrorSheetContent -> showErrorDialog({ hide() }, content.content, currentComposer, 0)
                WCBottomSheetContent.InitialSheetContent -> Unit
            }
        }
    }

    private fun requestAction(action: (WalletConnectSessionRequestData) -> Unit): (Any?) -> Any? =
        { request -> (request as WalletConnectSessionRequestData?)?.let(action) }
}

/** DAppConnectionDialog (WalletConnectUi) in a composable caller: the composer is the caller's. */
@Composable
fun DAppConnectionDialog(
    type: DAppConnectionType?, title: String?, subtitle: String?, dAppIcon: String?, dAppTitle: String?, dAppUrl: String?,
    appIcon: String?, appTitle: String?, appUrl: String?, network: String?, networkIcon: Int?, onDismiss: Function0<*>?,
    sessionRequestData: WalletConnectSessionRequestData?, onConnect: Function1<*, *>?, onReject: Function1<*, *>?, details: String?,
) = WalletConnectUi.DAppConnectionDialog(
    type, title, subtitle, dAppIcon, dAppTitle, dAppUrl, appIcon, appTitle, appUrl, network, networkIcon, onDismiss,
    sessionRequestData, onConnect, onReject, details, currentComposer, 0, 0, 0,
)

/** showErrorContent (ErrorComposablesKt) in a composable caller. */
@Composable
fun showErrorContent(modifier: Modifier, content: WCContent.Error) = showErrorContent(modifier, content, currentComposer, 0, 0)

/** Dismissing the sign request's dialog rejects the request, then closes the sheet. */
class SignRejectAction(private val content: WCContent.Sign, private val onReject: Function1<*, *>, private val onDismiss: Function0<*>) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        content.requestData?.let { (onReject as (Any?) -> Any?).invoke(it) }
        return onDismiss.invoke()
    }
}

/** The sign request dialog's content: the request's sheet (WalletConnectDialogContent). */
class SignDialogContent(
    private val content: WCContent.Sign, private val onDismiss: Function0<*>, private val onConfirm: Function1<*, *>,
    private val onReject: Function1<*, *>,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) {
        WalletConnectDialogContent(content, onDismiss as ZeroArgFunction, onConfirm as SingleArgFunction, onReject as SingleArgFunction)
    }
}

/**
 * The request dialog's actions: [action] gets the request (kind 0 the header's close and 1 cancel
 * with the reject action, 2 confirm with the accept action), then the sheet closes.
 */
class SessionRequestAction(
    private val request: WalletConnectSessionRequestData?, private val action: Function1<*, *>?, private val onDismiss: Function0<*>?,
    private val kind: Int,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        if (request != null) (action as ((Any?) -> Any?)?)?.invoke(request)
        return onDismiss?.invoke()
    }
}

/** The request dialog's card (kind 11): the dApp's verification and the request's message. */
class IndexedComposableBlock(private val kind: Int, private val type: Any?, private val message: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) {
        Column(Modifier.fillMaxWidth()) {
            DAppConnectionTypeBadge(Modifier, type as DAppConnectionType? ?: DAppConnectionType.VERIFY)
            (message as String?)?.takeIf { it.isNotEmpty() }?.let {
                Spacer(Modifier.height(12.dp))
                Text(it, color = PrimaryTextColor, fontSize = 14.sp, fontFamily = BodyFontFamily)
            }
        }
    }
}

/** The error sheet's content: the error's dialog at the bottom of the screen (WcErrorDialogContent). */
class ErrorSheetContent(private val content: WCContent.Error, private val hide: Function0<*>) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(paddings: Any?, composer: Any?, changed: Any?): Any? = composeIn(composer as Composer) {
        Box(Modifier.fillMaxSize().padding(paddings as PaddingValues)) {
            Dialog({ hide.invoke() }, DialogOptions(false, false, null, 23)) { WcErrorDialogContent(content) { hide.invoke() } }
        }
    }
}

/** showErrorContent again with the same arguments, on recomposition. */
class ErrorContentRestart(private val modifier: Modifier, private val content: WCContent.Error, private val changed: Int, private val defaults: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) =
        showErrorContent(modifier, content, composer, ChangedFlagsUtils.updateChangedFlags(changed or 1), defaults)
}

/** Dismissing the transaction's dialog rejects the request, then closes the sheet. */
class DialogDismissHandler(private val onReject: Callback1, private val transaction: WCContent.Transaction, private val hide: Callback0) : () -> Any? {
    override fun invoke(): Any? {
        onReject.invoke(transaction.requestData)
        return hide.invoke()
    }
}

/** The transaction dialog's content: the request's sheet (TransactionDialogContent). */
class TransactionDialogBody(
    private val transaction: WCContent.Transaction, private val hide: Callback0, private val onConfirm: Callback1, private val onReject: Callback1,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) {
        TransactionDialogContent(transaction, { hide.invoke() }, { onConfirm.invoke(it) }, { onReject.invoke(it) }).Content()
    }
}

/**
 * A transaction request's sheet, laid out as a sign request's (DAppConnectionDialog): the dApp, the
 * amount, recipient and network fee as the request's message, the wallet panel, and cancel and confirm.
 */
@Composable
fun DAppConnectionContent(
    dAppConnectionStatus: DAppConnectionType, serviceName: String, serviceUrl: String, dAppImageUrl: String, address: String,
    ens: String?, traceEvents: Pair<TraceEventsStatus, List<TraceEventUI>>, coinBalance: String?, chain: Int?,
    transactionDetails: DAppTransactionDetails, requestData: WalletConnectTransactionRequestData, walletBackground: String?,
    onConfirm: (Any?) -> Unit, onReject: (Any?) -> Unit, extraContent: () -> Unit,
) {
    val amount = requestData.amount?.amount?.stripTrailingZeros()?.toPlainString()?.let { "$it ${transactionDetails.networkShort}" }
    val recipient = requestData.transactionData?.to?.let { stringResource(R.string.ui_coin_wallet_transaction_address_to, it.shortenAddress()) }
    val moves = traceEvents.second.mapNotNull { event -> listOfNotNull(event.cryptoAmount, event.coinName).joinToString(" ").ifEmpty { null } }
    val fee = transactionDetails.networkFee?.let { stringResource(R.string.ui_wc_network_fee, "${it.first.stripTrailingZeros().toPlainString()} ${it.second}") }
    val message = (listOfNotNull(amount, recipient) + moves + listOfNotNull(fee)).joinToString("\n")
    DAppConnectionDialog(
        dAppConnectionStatus, serviceName, serviceUrl, dAppImageUrl, transactionDetails.networkShort, transactionDetails.networkName,
        message, address, ens, coinBalance, chain, extraContent, requestData, onConfirm, onReject, walletBackground,
    )
}

/** A dialog of [properties] around [content], on the sheets' panel. */
@Composable
fun BaseDialog(onDismissRequest: () -> Unit, properties: DialogProperties, content: @Composable () -> Unit) =
    Dialog(onDismissRequest, properties) {
        Box(Modifier.fillMaxWidth().padding(16.dp).background(SheetColor, RoundedCornerShape(24.dp)).padding(16.dp)) { content() }
    }

/** The dApp's head of a request's sheet: its icon, name and address, and a close button. */
@Composable
fun DAppHeader(name: String, url: String, icon: String?, onClose: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().background(SecondaryButtonColor, RoundedCornerShape(16.dp)).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (!icon.isNullOrEmpty()) {
            Image(rememberAsyncImagePainter(icon), contentDescription = null, modifier = Modifier.size(40.dp).clip(CircleShape))
            Spacer(Modifier.width(12.dp))
        }
        Column(Modifier.weight(1f)) {
            Text(name, color = PrimaryTextColor, fontSize = 20.sp, fontFamily = TitleFontFamily)
            Text(url, color = SecondaryTextColor, fontSize = 14.sp, fontFamily = BodyFontFamily)
        }
        Box(
            Modifier.size(32.dp).background(SheetColor, CircleShape).clickable(onClick = onClose),
            contentAlignment = Alignment.Center,
        ) { Image(painterResource(R.drawable.ic_close), contentDescription = null, modifier = Modifier.size(10.dp)) }
    }
}

/** DAppHeader under the error sheet's parameter names. */
@Composable
fun DappHeader(name: String, url: String, imageUrl: String?, onDismiss: () -> Unit) = DAppHeader(name, url, imageUrl, onDismiss)

/** ModalHeaders.modalHeader: the dApp's head (DAppHeader) as the compiled request dialog calls it. */
object ModalHeaders {
    @Suppress("UNUSED_PARAMETER")
    fun modalHeader(modifier: Modifier?, title: String?, subtitle: String?, icon: String?, onClose: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) { DAppHeader(title.orEmpty(), subtitle.orEmpty(), icon) { onClose.invoke() } }
}

/** A rounded panel below the header holding [content] (a compiled composable lambda). */
object CardContainers {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun card(modifier: Modifier?, content: Any, composer: Composer, changed: Int, defaults: Int) = composeIn(composer) {
        Box(Modifier.fillMaxWidth().padding(top = 16.dp).background(SecondaryButtonColor, RoundedCornerShape(16.dp)).padding(16.dp)) {
            (content as ComposableLambda).invoke(currentComposer, 0)
        }
    }
}

/** The wallet that answers a request: its address (or ENS name), the network, and its balance. */
object ConnectionInfoViews {
    @Suppress("UNUSED_PARAMETER")
    fun connectionInfo(
        address: String, ens: String?, networkIcon: Int?, coinShort: String, coinLong: String, balance: String, modifier: Modifier?,
        walletBackground: String?, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.ui_wallet), color = SecondaryTextColor, fontSize = 14.sp, fontFamily = BodyFontFamily)
            Text(ens ?: address, color = PrimaryTextColor, fontSize = 16.sp, fontFamily = BodyFontFamily)
            Row(verticalAlignment = Alignment.CenterVertically) {
                networkIcon?.let {
                    Image(painterResource(it), contentDescription = null, modifier = Modifier.size(20.dp))
                    Spacer(Modifier.width(8.dp))
                }
                Text(listOf(coinLong, coinShort).filter { it.isNotEmpty() }.joinToString(" · "), color = PrimaryTextColor, fontFamily = BodyFontFamily)
            }
            if (balance.isNotEmpty()) Text(balance, color = SecondaryTextColor, fontFamily = BodyFontFamily)
        }
    }
}

/** How the dApp's domain was verified, in the colour of its verdict. */
@Composable
fun DAppConnectionTypeBadge(modifier: Modifier, type: DAppConnectionType) {
    val (text, color) = when (type) {
        DAppConnectionType.VERIFY -> R.string.ui_wc_verified to VerifiedColor
        DAppConnectionType.UNSAFE -> R.string.ui_wc_unsafe to Color(ThemeColors.red.toULong())
        DAppConnectionType.CANNOT_VERIFY -> R.string.ui_wc_cannot_verify to WarningColor
        DAppConnectionType.DOMAIN_MISMATCH -> R.string.ui_wc_domain_mismatch to WarningColor
    }
    Text(stringResource(text), modifier, color = color, fontSize = 14.sp, fontFamily = BodyFontFamily)
}

/** A thin line across the sheet. */
@Composable
fun DividerLine(modifier: Modifier) = Box(modifier.height(1.dp).background(SecondaryTextColor))

/** The wallet a proposal connects. */
@Composable
fun SelectedWalletItem(modifier: Modifier, wallet: WalletData, isLoading: Boolean) {
    Text(wallet.title, modifier, color = if (isLoading) SecondaryTextColor else PrimaryTextColor, fontSize = 16.sp, fontFamily = BodyFontFamily)
}

/** The chains a proposal's accounts are on: WalletConnect connects the wallets' EVM accounts. */
@Composable
fun NetworkIcons(accounts: List<WalletData>, modifier: Modifier) {
    Image(painterResource(R.drawable.ic_chain_ethereum_colored), contentDescription = null, modifier = modifier.size(24.dp))
}

/** A wide button of [color]. */
@Composable
fun ColorButton(modifier: Modifier, text: String, color: Color, enabled: Boolean, onClick: () -> Unit) {
    Button(onClick, modifier, enabled, RoundedCornerShape(16.dp), ButtonDefaults.buttonColors(containerColor = color, contentColor = PrimaryTextColor)) {
        Text(text)
    }
}
