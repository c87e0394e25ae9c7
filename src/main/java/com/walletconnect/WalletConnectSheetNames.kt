@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.WalletsState

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.telrivio.wallet.ui.main.settings.connect.common.UIWalletConnectNetworkData

// The first commit's names for Compose's own classes and steps in the WalletConnect sheets'
// compiled composables (WalletConnectUi, ErrorComposablesKt, TransactionSheetContent), joined to
// the served ones or to the steps other compiled screens already share (g01, s37, x04, gue).

typealias Modifier = androidx.compose.ui.Modifier
typealias ComposerDefaults = ComposerConstants
typealias UiNodeFactory = UiNodeSetters
typealias NodeSetters = UiNodeSetters
typealias BoxLayout = BoxPolicies
typealias RowLayout = RowPolicies
typealias BoxHelpers = LayoutGroups
typealias Updater = NodeUpdater
typealias PaddingSpec = PaddingValues

/** The connections screen's state keys its connections by wallet (renderConnectionsScreen takes a Map<String, ...>). */
typealias CallBackMessage = String

/** The chosen connection's chains, as ChangeChains lists them. */
typealias Blockchain = UIWalletConnectNetworkData

/** The restart lambdas the first commit holds under these names' classes. */
typealias SignRequestDialogRestart = SignContentLambda
typealias DAppConnectionDialogRestart = DAppConnectionContent
typealias ErrorDialogRestart = ErrorContent

/** currentCompositionLocalMap */
fun Composer.currentCompositionLocalScope(): CompositionLocalMap = currentCompositionLocalMap

/** skipping */
fun Composer.skipping(): Boolean = skipping

/** The block a restart scope re-runs on recomposition, under the names the sheets set it by. */
var ScopeUpdateScope.updateBlock: Function2<*, *, *>?
    get() = null
    set(block) {
        d = block
    }

var ScopeUpdateScope.block: Function2<*, *, *>?
    get() = null
    set(block) {
        d = block
    }

/** A layout's updater over composer. */
@Suppress("FunctionName")
fun ComposerUpdater(composer: Composer): SkippableUpdater<Any?> = SkippableUpdater(composer)

@Suppress("FunctionName")
fun SkippableNodeUpdater(composer: Composer): Any = skippableUpdater(composer)

@Suppress("FunctionName")
fun SkippableUpdaterBox(composer: Composer): Any = skippableUpdater(composer)

/** A dialog's properties (DialogProperties' defaults mask: 1 back, 2 outside, 4 secure policy, 8 platform width). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun DialogOptions(dismissOnBackPress: Boolean, dismissOnClickOutside: Boolean, securePolicy: Any?, defaults: Int) = DialogProperties(
    dismissOnBackPress = defaults and 1 != 0 || dismissOnBackPress,
    dismissOnClickOutside = defaults and 2 != 0 || dismissOnClickOutside,
    usePlatformDefaultWidth = defaults and 8 != 0,
)

/** Compose UI's Dialog around a compiled composable lambda. */
object DialogComposables {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dialog(onDismissRequest: Function0<*>, properties: DialogProperties, content: Any, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) {
            Dialog({ onDismissRequest.invoke() }, properties) { (content as ComposableLambda).invoke(currentComposer, 0) }
        }
}

/** The composer steps the sheets share, under the names each file calls them by. */
object ComposerUtils {
    fun composableLambda(composer: Composer, key: Int, block: Any): Any = gue.l(composer, key, block)

    fun invalidApplier() = gue.r()

    fun stringResource(id: Int, composer: Composer): String = gue.x(id, composer)
}

typealias ResourcesUtils = ComposerUtils
typealias ComposeRuntimeHelpers = ComposerUtils

/** Applying a node's composite key hash, and opening its content's groups (x04, s37). */
object LayoutHelpers {
    fun applyCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) = x04.A(hash, composer, value, block)

    fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) = x04.A(hash, composer, value, block)

    /** Applies the materialized modifier and opens the content group (key). */
    fun startLayoutContent(changed: Int, materialized: Function3<*, *, *, *>, updater: Any, composer: Composer, key: Int) =
        s37.z(changed, materialized, updater, composer, key)

    /** As startLayoutContent, then opens the next group. */
    fun startSkippableContent(changed: Int, materialized: Function3<*, *, *, *>, updater: Any, composer: Composer, key: Int, nextKey: Int) =
        x04.z(changed, materialized, updater, composer, key, nextKey)

    fun materializeAndStart(changed: Int, materialized: Function3<*, *, *, *>, updater: Any, composer: Composer, key: Int, nextKey: Int) =
        x04.z(changed, materialized, updater, composer, key, nextKey)

    /** Closes four groups in order; true closes a node. */
    fun endLayoutGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        s37.D(composer, first, second, third, fourth)
}

typealias ComposeInline = LayoutHelpers
typealias LayoutInline = LayoutHelpers
typealias ComposeBlocks = LayoutHelpers

/** A Box's content opening: materializes the node's modifier, opens its content group, and hands [next] back for what follows. */
object LayoutBoxHelpers {
    fun startBoxContent(changed: Int, materialized: Function3<*, *, *, *>, updater: Any, composer: Composer, key: Int, next: Modifier): Modifier {
        s37.z(changed, materialized, updater, composer, key)
        return next
    }
}

/** Scaffold content fits inside its paddings. */
object PaddingModifiers {
    fun applyPadding(modifier: Modifier, paddings: PaddingValues): Modifier = modifier.consumeWindowInsets(paddings)
}

object AlignmentConstants {
    @JvmField val CONTENT_ALIGNMENT: Alignment = Alignment.TopStart
}

/** Shapes of the sheets' panels: rounded corners in percent of the shorter side, or in dp. */
object ShapeFactory {
    fun rounded(percent: Int): Shape = RoundedCornerShape(percent)
}

object f2a {
    fun a(percent: Int): Shape = RoundedCornerShape(percent)
}

object CornerShapes {
    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
}

/** A packed colour as the background behind [shape]. */
fun Modifier.background(color: Long, shape: Shape): Modifier = background(Color(color.toULong()), shape)

/** Material 3's Scaffold with only its container colour and content given (the sheets' transparent frame). */
object Surfaces {
    @Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun Container(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Long, contentColor: Long, windowInsets: Any?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        Scaffold(modifier ?: Modifier, containerColor = Color(containerColor.toULong())) { paddings ->
            (content as ComposableLambda).invoke(paddings, currentComposer, 0)
        }
    }
}

/** Material 3's Text with only its text and style given. */
object Texts {
    @Suppress("FunctionName", "UNUSED_PARAMETER")
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) = composeIn(composer) { Text(text, modifier ?: Modifier, style = style) }
}

/** A text style of colour, size and font family (TextStyle's other fields at their defaults). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun TextStyleSpec(color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?, fontStyle: Any?, synthesis: Int, letterSpacing: Long, defaults: Int) =
    TextStyle(color = color, fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily)

/** The sheets' fonts. */
object AppFonts {
    val semiBold: FontFamily = BodyFontFamily
    val regular: FontFamily = BodyFontFamily
    /** old.kt's cards and coin rows. */
    val bodyFamily: FontFamily = BodyFontFamily
    val titleFamily: FontFamily = TitleFontFamily
    val captionFamily: FontFamily = BodyFontFamily
}

/** A drawable as a painter; the static form of WalletComposables.kt's functions that Java calls. */
object WalletComposables {
    fun painterResource(id: Int, composer: Composer) = composeIn(composer) { painterResource(id) }

    @JvmStatic
    fun reduceWalletsState(action: ExchangeSelectorAction, viewState: WalletsState) =
        com.walletconnect.reduceWalletsState(action, viewState)

    @JvmStatic
    fun navigateSafely(navController: androidx.navigation.NavController, directions: nv7) = navController.navigateSafely(directions)
}

/** A row's weight takes its scope from here. */
object ComposeConstants {
    @JvmField val INSTANCE: Any = StringBuilderUtils.rowScope()
}

/** A wide button of [color] that reports [onClick]. */
object ButtonComponent {
    /** The button as a composable (WalletUtils.InvoiceSuccess). */
    @Composable
    operator fun invoke(modifier: Modifier = Modifier, text: String, color: Color, enabled: Boolean, onClick: () -> Unit) =
        Button(
            onClick, modifier.fillMaxWidth().padding(horizontal = 16.dp), enabled, RoundedCornerShape(16.dp),
            ButtonDefaults.buttonColors(containerColor = color, contentColor = PrimaryTextColor),
        ) { Text(text) }

    @Suppress("UNUSED_PARAMETER")
    fun button(modifier: Modifier, text: String, color: Long, enabled: Boolean, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) {
            Button(
                { onClick.invoke() }, modifier, enabled, RoundedCornerShape(16.dp),
                ButtonDefaults.buttonColors(containerColor = Color(color.toULong()), contentColor = PrimaryTextColor),
            ) { Text(text) }
        }
}

/** The sign screens' progress and confirm button, as their first-commit observers (WalletConnectSignFragmentObserver, WalletConnectSignHandler) name them. */
val com.telrivio.wallet.databinding.FSettingsWalletsConnectTypedDataRequestBinding.progress get() = loading
val com.telrivio.wallet.databinding.FSettingsWalletsConnectTypedDataRequestBinding.button get() = btnConnect
val com.telrivio.wallet.databinding.FSettingsWalletsConnectTransactionRequestBinding.progress get() = loading
val com.telrivio.wallet.databinding.FSettingsWalletsConnectTransactionRequestBinding.confirmButton get() = btnConnect
