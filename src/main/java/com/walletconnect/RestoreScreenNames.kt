package com.walletconnect

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.auth.restore.RestoreEvent
import com.telrivio.wallet.ui.auth.restore.RestoreFragment
import com.telrivio.wallet.ui.auth.restore.RestoreState
import com.telrivio.wallet.ui.auth.restore.RestoreViewModel
import com.telrivio.wallet.ui.auth.restore.navArgs
import com.telrivio.wallet.ui.components.PermissionLauncher
import kotlinx.coroutines.CoroutineScope

// The restore (import) screen's lambdas and the Compose calls it makes by their short names.

/** The restore screen's event handler when none is given: drops the event. */
class bx9 : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? = Unit

    companion object {
        @JvmField
        val d = bx9()
    }
}

/** Calls the wrapped function: the view-model owner (14), the continue (12) and paste (13) clicks. */
class km5(private val kind: Int, private val function: Function0<*>?) : () -> Any? {
    override fun invoke(): Any? = function?.invoke()
}

/**
 * The phrase input's handlers: 16 sends the typed text to the view model as an Input event, 15
 * hands the text field's value on as it is.
 */
class iw3(private val kind: Int, private val handler: g15?) : (Any?) -> Any? {
    override fun invoke(text: Any?): Any? = when (kind) {
        16 -> handler?.invoke(RestoreEvent.Input(text as String))
        else -> handler?.invoke(text)
    }
}

/**
 * The restore screen's buttons: 21 pastes the clipboard's text as the phrase, 20 tells the view
 * model that the app leaves for the file chooser, then opens it for a text file.
 */
class ru4(private val kind: Int, private val handler: Function<*>?, private val fragment: RestoreFragment) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            21 -> {
                val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val text = clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(fragment.requireContext())
                if (text != null) (handler as g15?)?.invoke(RestoreEvent.PasteFromClipBoard(text.toString()))
            }
            else -> {
                (handler as e15?)?.invoke()
                (fragment.fileLauncher as ActivityResultLauncher<Any?>).launch("text/*")
            }
        }
        return Unit
    }
}

/**
 * Continue: the loading shows while the phrase is valid, then the restore of the phrase as the
 * wallet named on the personalization screen (an invalid phrase is refused by the view model, and
 * the screen says so in a toast, as the first commit's DispatchingLambda2 case 8 does).
 */
class tq6(
    private val kind: Int,
    private val handler: g15?,
    private val state: RestoreState,
    private val fragment: RestoreFragment,
) : () -> Any? {
    override fun invoke(): Any? {
        val args = fragment.navArgs
        handler?.invoke(ContinueState(args.walletName, args.background, false))
        handler?.invoke(ContinueState(args.walletName, args.background, true))
        if (!state.isPhraseValid) Toast.makeText(fragment.context, R.string.ui_toast_invalid_phrase, Toast.LENGTH_SHORT).show()
        return Unit
    }
}

/** Re-runs the restore screen with its state and handler on recomposition. */
class ep6(
    private val fragment: RestoreFragment,
    private val state: RestoreState,
    private val handler: g15?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        fragment.RestoreScreen(state, handler, composer, ChangedFlagsUtils.updateChangedFlags(changed or 1), defaults)
}

/** Re-runs a part of the restore screen without arguments: 0 the progress indicator, 1 the title. */
class yw9(private val fragment: RestoreFragment, private val changed: Int, private val index: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = ChangedFlagsUtils.updateChangedFlags(changed or 1)
        if (index == 0) fragment.ProgressIndicator(composer, flags) else fragment.Title(composer, flags)
    }
}

/** The QR button: asks for the camera, whose grant opens the scanner. */
class zw9(private val permission: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (permission as PermissionRequest).launch()
}

/** The restore screen's actions: 0 the camera was granted, the QR scanner opens; 1 back. */
class ax9(private val fragment: RestoreFragment, private val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> (fragment.qrLauncher as ActivityResultLauncher<Any?>).launch(null)
        else -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}

/**
 * The screens' composable contents by case; 17 is the restore screen, which follows its view
 * model's state and hands its events to it.
 */
class hx(private val case: Int, private val target: Any) : (Any, Int) -> Unit {
    private val body: @Composable () -> Unit = {
        when (case) {
            17 -> {
                val fragment = target as RestoreFragment
                val viewModel = fragment.viewModelLazy.value as RestoreViewModel
                val hasPin = remember { viewModel.preferencesManager.hasPinCode.get() }
                val state = RestoreState(
                    viewModel.pasteText.value,
                    viewModel.isPhraseValid.value,
                    viewModel.hasWallet.value,
                    viewModel.walletCreated.value,
                    hasPin,
                    viewModel.loading.value,
                )
                val onEvent = remember(viewModel) { RestoreViewModelOnEvent(viewModel) as g15 }
                fragment.RestoreScreen(state, onEvent, currentComposer, 0, 0)
            }
            else -> throw IllegalStateException("hx case $case")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any, changed: Int) {
        (body as Any as (Any, Int) -> Any?)(composer, changed)
    }
}

/** The first commit's short name for the restore screen's results, [RestoreFileCallback]. */
typealias ww9 = RestoreFileCallback

/** zxing-android-embedded's result of a scan: its text is `contents` (null when cancelled). */
typealias ScanResult = com.journeyapps.barcodescanner.ScanIntentResult

/** The QR scanner (zxing-android-embedded's capture screen) for a QR code; gives its [ScanResult]. */
class pw8(private val context: Context) : ActivityResultContract<Any?, Any?>() {
    private val scan = ScanContract()

    override fun createIntent(context: Context, input: Any?): Intent = scan.createIntent(
        context,
        ScanOptions().setDesiredBarcodeFormats(ScanOptions.QR_CODE).setPrompt(this.context.getString(R.string.ui_qr_code)).setBeepEnabled(false),
    )

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = scan.parseResult(resultCode, intent)
}

/**
 * The restore screen's route to the app once the imported wallet is made (an app with wallets): a
 * wallet made (afterCreation), by restore (isNewWallet), as PinFragment's route after a restore.
 */
class ex9 : NavDirections {
    override val actionId: Int = R.id.action_restoreFragment_to_mainActivity
    override val arguments: Bundle = bundleOf("afterCreation" to true, "isNewWallet" to true)
}

/** Compose's LaunchedEffect(key) for a compiled caller. */
object tp3 {
    @Suppress("UNCHECKED_CAST")
    fun c(key: Any?, block: Any, composer: Composer) =
        composeIn(composer) { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }
}

/** Material 3's CircularProgressIndicator, with its defaults, for a compiled caller. */
object n69 {
    @Suppress("UNUSED_PARAMETER")
    fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) { CircularProgressIndicator(modifier ?: Modifier) }

    /** Material 3's LinearProgressIndicator at what [progress] gives (0 to 1), for a compiled caller. */
    @Suppress("UNUSED_PARAMETER")
    fun b(progress: Function0<*>, modifier: Modifier?, color: androidx.compose.ui.graphics.Color, trackColor: androidx.compose.ui.graphics.Color, strokeCap: Int, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) {
            androidx.compose.material3.LinearProgressIndicator(progress = { progress() as Float }, modifier = modifier ?: Modifier, color = color, trackColor = trackColor)
        }
}

/** A permission request for a compiled caller: [onGranted] runs once the permission is held. */
object rs9 {
    @Suppress("UNUSED_PARAMETER")
    fun c(permission: PermissionLauncher.PermissionEnum, onGranted: Function0<*>?, onDenied: Function0<*>?, onResult: Function0<*>?, composer: Composer, changed: Int): Any =
        composeIn(composer) {
            rememberPermissionLauncher(permission, { onGranted?.invoke() }, { onDenied?.invoke() }, { onResult?.invoke() })
        }
}
