package com.walletconnect

import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import android.content.Intent
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceSingleEvent
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telrivio.wallet.NavGraphDirections
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.wallets.wallet.receive.CreateInvoice
import android.widget.Toast
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.Fragment
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceIntent
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.creation.InvoiceCreationFragment
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.creation.InvoiceCreationFragmentArgs
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.creation.InvoiceCreationFragment.Companion.getArgs
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.creation.InvoiceCreationFragment.Companion.screenContent
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.email.InvoiceEmailFragment
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.preview.InvoicePreviewFragment
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.success.InvoiceSuccessFragment
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.success.InvoiceSuccessNavigation
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveFragment
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveIntent
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveNavigationLambda
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveState
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveViewModel
import android.net.Uri
import android.view.Gravity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogWindowProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The first commit's contract `kc(kind)` for registerForActivityResult; kinds 0 (the receive screen)
 * and 3 (the transaction filter) start an activity for its result.
 */
@Suppress("UNCHECKED_CAST")
fun kc(kind: Int): ActivityResultContract<Any?, Any?> = when (kind) {
    0 -> ActivityResultContracts.StartActivityForResult()
    // 3 picks a file by its MIME type and gives its Uri
    3 -> ActivityResultContracts.GetContent()
    else -> throw IllegalStateException("kc kind $kind")
} as ActivityResultContract<Any?, Any?>

/** The first commit's `n6a.b`: Material 3's Scaffold, null slots taking Scaffold's defaults. */
object n6a {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @Composable
    fun b(
        modifier: Modifier?,
        topBar: Any?,
        bottomBar: Any?,
        snackbarHost: Any?,
        floatingActionButton: Any?,
        floatingActionButtonPosition: Int,
        containerColor: Color,
        contentColor: Long,
        contentWindowInsets: Any?,
        content: Any,
    ) {
        Scaffold(
            modifier = modifier ?: Modifier,
            floatingActionButtonPosition = FabPosition.End,
            containerColor = containerColor,
            contentColor = contentColorFor(containerColor),
            contentWindowInsets = ScaffoldDefaults.contentWindowInsets,
        ) { padding ->
            // A remembered composable lambda (gue.l) is called through its own invoke: its arity
            // check would refuse the plain function-type cast.
            if (content is ComposableLambda) content.invoke(padding, currentComposer, 0)
            else (content as (PaddingValues, Any, Int) -> Unit)(padding, currentComposer, 0)
        }
    }

    /** The Scaffold above in the compiled form (the screens' own composer, flags and defaults). */
    @Suppress("UNUSED_PARAMETER")
    @JvmName("scaffold")
    fun b(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Color, contentColor: Long, contentWindowInsets: Any?,
        content: Any, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        b(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content)
    }
}

/** A composable body run through the (Composer, Int) form that cd2 and the slots call. */
@Suppress("UNCHECKED_CAST")
private fun composed(body: @Composable () -> Unit, composer: Any, changed: Int) =
    (body as Any as (Any, Int) -> Any?)(composer, changed)

/**
 * The first commit's composable lambdas `tva(case, target)`; case 4 is ReceiveFragment's content:
 * the screen follows the view model's state, its intents go through a channel that
 * ReceiveChannelCollector hands to the view model (first the Initial one from the arguments), and
 * closing goes back. Cases 5-8 are the invoice screens (creation, e-mail, preview, success): the
 * first three share one view model, kept by their navigation host, and follow its one-off events
 * (see [invoiceEvents]).
 */
class tva(private val case: Int, private val target: Any) : (Any, Int) -> Unit {
    private val body: @Composable () -> Unit = {
        when (case) {
            4 -> {
                val fragment = target as ReceiveFragment
                val viewModel = fragment.viewModel.value
                val state by viewModel.state.collectAsState()
                val intents = remember { Channel<Any>(Channel.UNLIMITED) }
                LaunchedEffect(intents) { ReceiveChannelCollector(intents, fragment).collect() }
                // The invoice asked for opens on the coin shown (the first commit's EventCollector, case 8).
                LaunchedEffect(viewModel) {
                    for (event in viewModel.events) {
                        if (event is CreateInvoice) rge.s(fragment).navigateSafely(
                            NavGraphDirections.invoiceDirections(event.coinKey, event.backKey, event.initByWallet, event.fromWallet)
                        )
                    }
                }
                fragment.ReceiveScreen(state, { intent -> intents.trySend(intent!!) }, ReceiveNavigationLambda(fragment, 1))
            }
            5 -> {
                val fragment = target as InvoiceCreationFragment
                val viewModel = fragment.viewModel.value as InvoiceViewModel
                val stateHolder = viewModel.uiState.collectAsState()
                val state by stateHolder
                // Back leads to the receive screen of the invoice's coin.
                LaunchedEffect(state.coinKey, state.fromWallet) { fragment.InvoiceBackPressedRegistration(stateHolder) }
                LaunchedEffect(viewModel) {
                    // A creation screen opened anew (not one come back to) begins a new invoice.
                    val arguments = fragment.requireArguments()
                    if (!arguments.getBoolean(INVOICE_BEGUN)) {
                        arguments.putBoolean(INVOICE_BEGUN, true)
                        viewModel.c.emit(ResetInvoiceIntent)
                    }
                    InvoiceInitialFlowBuilder(fragment).emitInitial(viewModel.c)
                    InvoiceCreationCollector(viewModel.events, fragment).invoke(this)
                }
                with(InvoiceCreationFragment) {
                    fragment.screenContent(state, { intent -> viewModel.c.tryEmit(intent) }, currentComposer, 0)
                }
            }
            6 -> {
                val fragment = target as InvoiceEmailFragment
                val viewModel = fragment.viewModelLazy
                val state by viewModel.uiState.collectAsState()
                // The screen's intents go to the view model through a channel (InvoiceEventCollector2),
                // its one-off events come back to the screen (InvoiceEmailCollector).
                val intents = remember { Channel<Any?>(Channel.UNLIMITED) }
                LaunchedEffect(intents) { fragment.collectInvoiceEvents(intents) }
                LaunchedEffect(viewModel) { InvoiceEmailCollector(viewModel.events, fragment).collect(this) }
                fragment.EmailContent(
                    { intents.trySend(SendInvoiceEmailIntent) },
                    state,
                    { text -> intents.trySend(InvoiceIntent.ChangeEmail(TextFieldValue(text, TextRange(text.length)))) },
                    currentComposer,
                    0,
                )
            }
            7 -> {
                val fragment = target as InvoicePreviewFragment
                val viewModel = fragment.viewModelLazy
                val state by viewModel.uiState.collectAsState()
                // The invoice's PDF is made from its page as the preview opens.
                LaunchedEffect(viewModel) {
                    viewModel.c.emit(InvoiceIntent.CreateFile(invoicePicture(viewModel.uiState.value, fragment::getString)))
                    (InvoiceChannelCollector(viewModel.events, fragment, null) as suspend CoroutineScope.() -> Any?).invoke(this)
                }
                // On the invoice screens' light ground (their Scaffold's b92.k), in both themes, under its dark texts.
                Column(Modifier.fillMaxSize().background(b92.k).padding(16.dp)) {
                    InvoiceSummary(state)
                    // As in the first commit, the e-mail screen opens whether or not the PDF was made;
                    // without it, its Send sends nothing.
                    Row {
                        Box(Modifier.weight(1f)) {
                            e01.a(stringResource(R.string.ui_invoice_send_by_email), b92.j, true) {
                                viewModel.c.tryEmit(SendViaEmailIntent)
                            }
                        }
                        // Share (the first commit's WalletUiLambda 23, SHARE_BUTTON_CONTENT): the PDF to another app.
                        Button({ viewModel.c.tryEmit(ShareItem.INSTANCE) }, colors = ButtonDefaults.buttonColors(containerColor = b92.j)) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Icon(painterResource(R.drawable.ic_send_email_share), contentDescription = null, tint = white)
                                Spacer(Modifier.size(4.dp))
                                Text(stringResource(R.string.ui_invoice_preview_share), color = white, fontSize = 16.sp)
                            }
                        }
                    }
                }
            }
            8 -> {
                val fragment = target as InvoiceSuccessFragment
                fragment.SuccessContent(InvoiceSuccessNavigation(fragment, 0), InvoiceSuccessNavigation(fragment, 1), currentComposer, 0)
            }
            else -> throw IllegalStateException("tva case $case")
        }
    }

    override fun invoke(composer: Any, changed: Int) {
        composed(body, composer, changed)
    }
}

/** The creation screen's navigation arguments, as the first commit's files read them. */
val InvoiceCreationFragment.args: InvoiceCreationFragmentArgs get() = with(InvoiceCreationFragment) { this@args.getArgs() }

/** The creation screen's argument that marks its invoice as begun (the form reset once). */
private const val INVOICE_BEGUN = "invoiceBegun"

/**
 * The block that [InvoiceChannelCollector] runs on the main dispatcher for the creation and preview
 * screens (its completion unused): the invoice screens' one-off events of [channel], each handled for
 * [fragment], as [InvoiceEmailCollector] does the e-mail screen's: the preview opens from the creation
 * screen, the e-mail screen from the preview, the success screen once the e-mail went out; a failed
 * e-mail is told in a toast.
 */
fun InvoiceChannelBlock(channel: Channel<*>, fragment: Fragment, completion: Any?): suspend CoroutineScope.() -> Unit = {
    val viewModel = if (fragment is InvoiceCreationFragment) fragment.viewModel.value as InvoiceViewModel
        else (fragment as InvoicePreviewFragment).viewModelLazy
    for (event in channel) handleInvoiceEvent(viewModel, fragment, event)
}

/** The e-mail screen's handling of the invoice screens' one-off events ([InvoiceChannelBlock]). */
fun InvoiceEmailFragment.handleSideEffect(effect: Any?) = handleInvoiceEvent(viewModelLazy, this, effect)

private fun handleInvoiceEvent(viewModel: InvoiceViewModel, fragment: Fragment, event: Any?) {
    val navController = rge.s(fragment)
    when (event) {
        InvoiceEventAlt2 -> navController.navigate(R.id.action_invoiceCreationFragment_to_invoicePreviewFragment)
        InvoiceEventOther -> navController.navigate(R.id.action_invoicePreviewFragment_to_invoiceEmailFragment)
        is InvoiceSuccessEvent -> navController.navigate(
            InvoiceEmailToSuccessAction(event.coinKey, event.networkKey, viewModel.uiState.value.initByWallet, event.successful),
        )
        // A refused e-mail opens the error screen (the first commit's ChatSendSuspendLambda.invoiceEvent).
        is NavigateToErrorAction -> navController.navigateSafely(NavGraphDirections.emptyErrorDirections())
        // The PDF goes to the app chosen (the first commit's EventCollector, case 10).
        is InvoiceSingleEvent.SharePDF -> fragment.requireContext().apply {
            startActivity(Intent.createChooser(Intent().apply {
                action = Intent.ACTION_SEND
                type = "application/pdf"
                putExtra(Intent.EXTRA_STREAM, event.uri)
            }, getString(R.string.ui_share_text)))
        }
    }
}

/**
 * The first commit's Scaffold contents `kx(state, dispatch, onClose, fragment, case)`; case 6 is
 * the receive screen: a back control, the coin, its address as a QR code and as text (and its ENS
 * name when there is one), "Copy address", a Tron coin's warning and alert (the two flags the first
 * commit's renderer hands on), and the way to an invoice. It stands for the pending
 * BottomSheetRenderer's receive kind, whose ReceiveTopBar and ReceiveContent the first commit does
 * not hold.
 */
class kx(
    private val state: Any?,
    private val dispatch: g15,
    private val onClose: e15,
    private val fragment: Any?,
    private val case: Int,
) : (PaddingValues, Any, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Any, changed: Int) {
        composed({
            when (case) {
                6 -> {
                    val receive = state as ReceiveState
                    val receiveFragment = fragment as ReceiveFragment
                    Column(Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
                        Text(stringResource(R.string.ui_receive_back), Modifier.clickable { onClose() }.padding(vertical = 8.dp))
                        receive.coinDetails?.let { Text(it.long) }
                        Text(stringResource(R.string.ui_receive_address))
                        // The address as its QR code, for the payer to scan.
                        if (receive.address.isNotEmpty()) {
                            val qr = remember(receive.address) { zke.i(512, receive.address).asImageBitmap() }
                            Image(qr, stringResource(R.string.ui_qr_code), Modifier.size(200.dp).padding(vertical = 8.dp))
                        }
                        Text(receive.address)
                        if (receive.ens.isNotEmpty()) Text(receive.ens)
                        // The first commit's "Copy address" row (ThreeArgLambda's COPY_ADDRESS_ITEM), copying as its CopyClickListener does.
                        Button({
                            ViewUtils.copyTextToClipboard(receiveFragment.requireContext(), receiveFragment.getString(R.string.ui_copied_text), receive.address)
                            Toast.makeText(receiveFragment.requireContext(), R.string.toast_copied, Toast.LENGTH_SHORT).show()
                        }, Modifier.fillMaxWidth().padding(vertical = 8.dp), colors = ButtonDefaults.buttonColors(containerColor = b92.j, contentColor = Color.White)) {
                            Text(stringResource(R.string.ui_receive_copy_address), fontSize = 14.sp)
                            Spacer(Modifier.weight(1f))
                            Icon(painterResource(R.drawable.ic_copy_rd), null, tint = Color.White.copy(alpha = 0.5f))
                        }
                        // A Tron address works once activated: its warning opens the alert that tells how.
                        if (receive.shouldShowTronWarning) Row(Modifier.clickable { dispatch(ShowTronAlert(true)) }.padding(vertical = 8.dp)) {
                            Image(painterResource(R.drawable.ic_warning), null)
                            Text(stringResource(R.string.ui_tron_address_alert_title), Modifier.padding(start = 8.dp))
                        }
                        Spacer(Modifier.height(16.dp))
                        // An invoice for the coin shown (the first commit's CaseInvoker 19).
                        e01.a(stringResource(R.string.ui_invoice_create_new), b92.j, receive.coinKey != null) {
                            dispatch(CreateInvoiceAction.instance)
                        }
                    }
                    if (receive.showTronAlert) TronAddressAlert(
                        { dispatch(ShowTronAlert(false)) },
                        ReceiveNavigationLambda(receiveFragment, 0),
                        { url -> receiveFragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) },
                    )
                }
                else -> throw IllegalStateException("kx case $case")
            }
        }, composer, changed)
    }
}

/**
 * The receive screen's Tron alert (the first commit's ComposeCaseLambda case 9): a sheet at the
 * bottom with a warning icon and a close control ([onClose]), its title, its text with the link to
 * Tron's page on account activation ([onLink] takes the page) and "Buy TRX" ([onBuy], after it closes).
 */
@Composable
private fun TronAddressAlert(onClose: () -> Unit, onBuy: () -> Any?, onLink: (String) -> Unit) = Dialog(onClose) {
    (LocalView.current.parent as DialogWindowProvider).window.setGravity(Gravity.BOTTOM)
    Column(Modifier.fillMaxWidth().background(b92.f, RoundedCornerShape(24.dp)).padding(start = 32.dp, top = 32.dp, end = 32.dp, bottom = 24.dp)) {
        Row {
            Image(painterResource(R.drawable.ic_warning), "warning", Modifier.weight(1f), Alignment.CenterStart)
            Image(painterResource(R.drawable.ic_modal_close), "close sheet", Modifier.size(28.dp).clickable(onClick = onClose))
        }
        Spacer(Modifier.height(16.dp))
        Text(stringResource(R.string.ui_tron_address_alert_title), color = b92.l, fontSize = 24.sp, fontWeight = FontWeight.SemiBold)
        Spacer(Modifier.height(16.dp))
        // Only the link carries the tag its tap looks for.
        val text = buildAnnotatedString {
            append(AnnotatedString(stringResource(R.string.ui_tron_address_activation_alert_text) + " ", SpanStyle(b92.o)))
            pushStringAnnotation("Click Tag", "https://developers.tron.network/docs/account#account-activation")
            append(AnnotatedString(stringResource(R.string.ui_tron_address_activation_alert_hyperlink_text), SpanStyle(b92.j)))
            pop()
        }
        ClickableText(text, style = TextStyle(fontSize = 14.sp)) { offset ->
            text.getStringAnnotations("Click Tag", offset, offset).firstOrNull()?.let { onLink(it.item) }
        }
        Spacer(Modifier.height(24.dp))
        e01.a(stringResource(R.string.ui_coin_wallet_empty_transactions_buy, "TRX"), b92.j, true) {
            onClose()
            onBuy()
        }
    }
}

/** ReceiveChannelCollector's start: the Initial intent from the fragment's arguments. */
class ReceiveFlowStart(private val fragment: ReceiveFragment, completion: Continuation<*>?) :
    suspend (FlowCollector<Any>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any>) =
        ReceiveInitialEmitter(fragment)(collector as FlowCollector<Any?>)
}

/** Hands each intent of the receive screen to its view model. */
class ReceiveEventHandler(private val viewModel: ReceiveViewModel) : suspend (Any) -> Unit {
    override suspend fun invoke(intent: Any) = viewModel.c.emit(intent)
}
