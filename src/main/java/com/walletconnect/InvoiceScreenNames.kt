package com.walletconnect

import android.app.DatePickerDialog
import android.graphics.Paint
import android.graphics.Picture
import android.text.StaticLayout
import android.text.TextPaint
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceIntent
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceState
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.creation.InvoiceCreationFragment
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.creation.InvoiceCreationFragment.Companion.screenContent
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.email.InvoiceEmailFragment
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.success.InvoiceSuccessFragment
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope

// The invoice screens' (creation, preview, e-mail, success) lambdas and intents by their short names.

/** A back handler of a screen: [a] runs on Back; [b] takes it off the dispatcher. */
abstract class t58(enabled: Boolean) : OnBackPressedCallback(enabled) {
    abstract fun a()

    override fun handleOnBackPressed() = a()

    fun b() = remove()
}

/** The owner of the invoice screens' shared view model (0): the navigation host they sit in. */
class ix5(private val fragment: Fragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = fragment.requireParentFragment()
}

/** The invoice is shown as its preview (the creation screen's Continue). */
object PreviewPdfIntent : qy5()

/** The preview goes on to the e-mail screen. */
object SendViaEmailIntent : qy5()

/** The e-mail screen sends the invoice's PDF to the address entered. */
object SendInvoiceEmailIntent : qy5()

/** The success screen's arguments (coin b, way back c, the wallet that opened it d, from a wallet a). */
val InvoiceSuccessFragmentArgs.a: Boolean get() = fromWallet
val InvoiceSuccessFragmentArgs.b: CoinKey? get() = coin
val InvoiceSuccessFragmentArgs.c: CoinKey? get() = coinBack
val InvoiceSuccessFragmentArgs.d: String? get() = initByWallet

/**
 * The invoice screens' Scaffold contents: 8 the creation form (amount, title, comment, due date,
 * Continue to the preview), 9 the e-mail form (address, Send).
 */
class haa private constructor(
    private val kind: Int,
    private val state: InvoiceState,
    private val listener: g15?,
    private val onCreate: e15?,
    private val fragment: InvoiceCreationFragment? = null,
) : (PaddingValues, Any, Int) -> Unit {
    constructor(kind: Int, state: InvoiceState, listener: g15, fragment: InvoiceCreationFragment) : this(kind, state, listener, null, fragment)

    constructor(state: InvoiceState, onEmailTextChange: (String) -> Unit, onCreateInvoice: () -> Unit, kind: Int) :
        this(kind, state, { text: Any? -> onEmailTextChange(text as String) }, onCreateInvoice)

    override fun invoke(padding: PaddingValues, composer: Any, changed: Int) {
        composeIn(composer as Composer) {
            Column(Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
                if (kind == 8) CreationForm(state, fragment!!) { listener?.invoke(it) } else EmailForm(state)
            }
        }
    }

    @Composable
    private fun EmailForm(state: InvoiceState) {
        Text(stringResource(R.string.ui_invoice_send_by_email), fontSize = 24.sp)
        OutlinedTextField(
            value = state.email.text,
            onValueChange = { listener?.invoke(it) },
            label = { Text(stringResource(R.string.ui_invoice_email)) },
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(Modifier.height(16.dp))
        e01.a(stringResource(R.string.ui_invoice_send), b92.j, state.isAbleToSendEmail && !state.isLoading) { onCreate?.invoke() }
    }
}

/** The invoice creation form; each change goes to [send] as the view model's intent. */
@Composable
private fun CreationForm(state: InvoiceState, fragment: InvoiceCreationFragment, send: (Any) -> Unit) {
    val context = LocalContext.current
    val datePickerVisible = remember { mutableStateOf(false) }
    val datePicker = remember { mutableStateOf<DatePickerDialog?>(null) }
    val calendar = remember { mutableStateOf(Calendar.getInstance()) }
    val onDateSet: (Date) -> Unit = { send(InvoiceIntent.ChangeDueDate(it)) }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(datePickerVisible.value, DatePickerVisibilityCoroutine(fragment, context, datePickerVisible, datePicker, calendar, onDateSet, null) as suspend CoroutineScope.() -> Unit)
    Text(stringResource(R.string.ui_invoice_create_new), fontSize = 24.sp)
    state.coinDetails?.let { Text(it.long) }
    Text(state.address)
    OutlinedTextField(
        value = state.amount,
        onValueChange = { send(InvoiceIntent.ChangeAmount(it)) },
        label = { Text(stringResource(R.string.ui_invoice_preview_amount)) },
        modifier = Modifier.fillMaxWidth(),
    )
    OutlinedTextField(
        value = state.title,
        onValueChange = { send(InvoiceIntent.ChangeTitle(it)) },
        label = { Text(stringResource(R.string.ui_invoice_title)) },
        modifier = Modifier.fillMaxWidth(),
    )
    OutlinedTextField(
        value = state.description,
        onValueChange = { send(InvoiceIntent.ChangeDescription(it)) },
        label = { Text(stringResource(R.string.ui_invoice_preview_comment)) },
        modifier = Modifier.fillMaxWidth(),
    )
    TextButton(onClick = { datePickerVisible.value = true }) {
        Text(stringResource(R.string.ui_invoice_preview_date) + ": " + state.dueDate)
    }
    Spacer(Modifier.height(16.dp))
    e01.a(stringResource(R.string.ui_continue), b92.j, state.isAbleToContinue) { send(PreviewPdfIntent) }
}

/** The invoice as it is sent: amount, title, due date, the receiving address and the comment. */
@Composable
fun InvoiceSummary(state: InvoiceState) {
    Text(stringResource(R.string.ui_invoice_preview_amount))
    Text(state.amount.text + " " + (state.coinDetails?.short ?: ""), fontSize = 24.sp)
    Text(state.title, fontSize = 16.sp)
    Text(stringResource(R.string.ui_invoice_preview_date) + ": " + state.dueDate)
    Text(stringResource(R.string.ui_invoice_preview_from) + ": " + state.ens.ifBlank { state.address })
    if (state.description.isNotBlank()) {
        Text(stringResource(R.string.ui_invoice_preview_comment) + ": " + state.description)
    }
}

/**
 * The invoice drawn as the page of its PDF: the same lines and labels as [InvoiceSummary], light text on the
 * card's surface (as the first commit's preview card, on AppColors.surface), each wrapped to the page.
 */
fun invoicePicture(state: InvoiceState, label: (Int) -> String): Picture {
    val picture = Picture()
    val canvas = picture.beginRecording(1000, 1400)
    canvas.drawRoundRect(20f, 20f, 980f, 1380f, 48f, 48f, Paint().apply { color = AppColors.surface.toArgb() })
    val paint = TextPaint().apply { textSize = 36f; isAntiAlias = true; color = PrimaryTextColor.toArgb() }
    val lines = listOfNotNull(
        label(R.string.ui_invoice_preview_amount),
        state.amount.text + " " + (state.coinDetails?.short ?: ""),
        state.title,
        label(R.string.ui_invoice_preview_date) + ": " + state.dueDate,
        label(R.string.ui_invoice_preview_from) + ": " + state.ens.ifBlank { state.address },
        state.description.takeIf { it.isNotBlank() }?.let { label(R.string.ui_invoice_preview_comment) + ": " + it },
    )
    canvas.translate(60f, 90f)
    lines.forEach { line ->
        val layout = StaticLayout.Builder.obtain(line, 0, line.length, paint, 880).build()
        layout.draw(canvas)
        canvas.translate(0f, layout.height + 18f)
    }
    picture.endRecording()
    return picture
}

/** The success screen's content (13): WalletUtils.InvoiceSuccess, Done back to the wallet, or a new invoice. */
class op5(private val kind: Int, private val onWalletAction: () -> Unit, private val onInvoiceAction: () -> Unit) :
    (PaddingValues, Any, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Any, changed: Int) {
        composeIn(composer as Composer) {
            // On the palette's dark ground, as its message is the palette's white.
            val ground = Modifier.fillMaxSize().background(Color(ThemeColors.nearBlack.toULong()))
            WalletUtils.InvoiceSuccess(onDone = onWalletAction, backToInvoice = onInvoiceAction, paddings = padding, modifier = ground)
        }
    }
}

/** Re-runs the invoice creation screen with its state and listener on recomposition. */
class InvoiceScreenRestart(
    private val changed: Int,
    private val fragment: InvoiceCreationFragment,
    private val state: InvoiceState,
    private val listener: g15,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        fragment.screenContent(state, listener, composer, ChangedFlagsUtils.updateChangedFlags(changed or 1))
}

/** Re-runs the e-mail screen's content (9) on recomposition. */
class vm7(
    private val fragment: InvoiceEmailFragment,
    private val onCreateInvoice: () -> Unit,
    private val state: InvoiceState,
    private val onEmailTextChange: (String) -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        fragment.EmailContent(onCreateInvoice, state, onEmailTextChange, composer, ChangedFlagsUtils.updateChangedFlags(changed or 1))
}

/** Re-runs the success screen's content (1) on recomposition. */
class qx5(
    private val fragment: InvoiceSuccessFragment,
    private val onInvoiceAction: () -> Unit,
    private val onWalletAction: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        fragment.SuccessContent(onInvoiceAction, onWalletAction, composer, ChangedFlagsUtils.updateChangedFlags(changed or 1))
}
