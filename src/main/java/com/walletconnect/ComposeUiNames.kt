package com.walletconnect

import android.view.View
import android.view.Window
import android.widget.EdgeEffect
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory
import androidx.core.view.WindowCompat
import androidx.core.widget.EdgeEffectCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.liveData
import androidx.room.RoomDatabase
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.managers.chat.common.Avatar
import com.telrivio.wallet.managers.chat.common.AvatarSource
import com.telrivio.wallet.managers.chat.common.PeerName
import com.telrivio.wallet.ui.main.chat.ChatConversation
import com.telrivio.wallet.ui.main.chat.dialogs.DialogsState
import com.telrivio.wallet.ui.main.chat.dialogs.SearchChange
import kotlin.coroutines.CoroutineContext
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.flow.MutableStateFlow

// The names ComposeUiKt's composables and helpers use, joined to the app's theme, Compose and androidx.

/** The theme ComposeUiKt's composables read: the app's palette (ThemeColors) under their roles. */
object AppTheme {
    object colors {
        /** Rows' and search fields' background. */
        val lawrence = Color(ThemeColors.white7.toULong())
        val leah = PrimaryTextColor
        val grey = Color(ThemeColors.grey.toULong())
        /** The close button's circle. */
        val tyler = Color(ThemeColors.darkerSurface.toULong())
        /** The cursor and the accept button's text. */
        val jacob = Color(ThemeColors.primary.toULong())
        /** A coin icon's circle. */
        val bran = Color(ThemeColors.white10.toULong())
    }
}

val secondaryFontFamily = BodyFontFamily

val jabel = TitleFontFamily

/** A sheet with [title] over [content] while [visible]; back or a tap outside runs [onDismissRequest]. */
@Composable
fun BtmSheet(visible: Boolean, title: String, onDismissRequest: () -> Unit, content: @Composable () -> Unit) =
    BottomSheetContainer(visible, false, onDismissRequest) {
        Text(title, Modifier.padding(horizontal = 16.dp), color = AppTheme.colors.leah, fontSize = 18.sp, fontFamily = jabel)
        Spacer(Modifier.height(12.dp))
        content()
    }

/** A full-width button (when [fullWidth]) with [text] in [textColor]. */
@Composable
fun Button(text: String, textColor: Color, fullWidth: Boolean, onClick: () -> Unit) = androidx.compose.material3.Button(
    onClick = onClick,
    modifier = if (fullWidth) Modifier.fillMaxWidth() else Modifier,
    shape = RoundedCornerShape(24.dp),
    colors = ButtonDefaults.buttonColors(containerColor = AppTheme.colors.lawrence, contentColor = textColor),
) { Text(text, fontSize = 16.sp, fontFamily = jabel) }

/** The avatar with the peer's [name] below it (the chat request's head). */
@Composable
fun AvatarView(name: String, avatar: Avatar) = Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
    AvatarView(avatar, 64)
    Spacer(Modifier.height(8.dp))
    Text(name, color = AppTheme.colors.leah, fontSize = 20.sp, fontFamily = jabel)
}

/** An empty avatar, the chat request alert's default. */
fun Avatar.Companion.sample() = Avatar("", AvatarSource.BLOCKIES, ByteContent(ByteArray(0)), "")

/** The chain badge of a coin's icon (a token's chain), or null. */
fun badgeIconRes(coin: CoinDetails): Int? = coin.badgeId()

/** The app's Compose settings createDensity reads: off, so the system's non-linear font scaling applies. */
object preferences {
    val isSystemFontScaleDisabled = MutableStateFlow(false)
}

/** Compose's font scale converters (FontScaleConverterFactory), with the linear one for other scales. */
typealias FontScaleProviderFactory = FontScaleConverterFactory

/** Sizes scaled linearly by [fontScale]. */
class DefaultFontScaleProvider(private val fontScale: Float) : FontScaleConverter {
    override fun convertSpToDp(sp: Float) = sp * fontScale

    override fun convertDpToSp(dp: Float) = dp / fontScale
}

/** A screen's density whose text sizes go through [converter]. */
fun Density(density: Float, fontScale: Float, converter: FontScaleConverter): Density = object : Density {
    override val density = density
    override val fontScale = fontScale

    override fun Dp.toSp(): TextUnit = converter.convertDpToSp(value).sp

    override fun TextUnit.toDp(): Dp = converter.convertSpToDp(value).dp
}

/** The LiveData that runs [block] while it is observed (androidx's liveData builder), whose value may also be set. */
class CoroutineLiveData<T>(context: CoroutineContext, timeoutInMs: Long, block: suspend LiveDataScope<T>.() -> Unit) : MediatorLiveData<T>() {
    init {
        addSource(liveData(context, timeoutInMs, block)) { value = it }
    }
}

/** The first commit's LambdaAdapter (still waiting) is written as dm; this name goes with dm once it comes in. */
typealias LambdaAdapter = dm

fun EdgeEffect.distanceApi31(): Float = EdgeEffectCompat.getDistance(this)

fun EdgeEffect.onPullDistanceApi31(deltaDistance: Float, displacement: Float): Float =
    EdgeEffectCompat.onPullDistance(this, deltaDistance, displacement)

typealias GeneratedDatabase = RoomDatabase

fun setDecorFitsSystemWindowsApi30(window: Window, decorFitsSystemWindows: Boolean) =
    WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)

/** A fragment's view binding as a property (viewBindingFragment). */
interface ViewBindingProperty<T> : ReadOnlyProperty<Fragment, T>

/** The binding made by [viewBinder] from the fragment's view on first read, and again when the view is re-created. */
open class FragmentViewBindingProperty<T>(
    @Suppress("unused") private val viewNeedsInitialization: Boolean,
    private val viewBinder: (View) -> T,
) : ViewBindingProperty<T> {
    private var view: View? = null
    private var binding: T? = null

    protected open fun viewOf(fragment: Fragment): View = fragment.requireView()

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val current = viewOf(thisRef)
        if (view !== current) {
            binding = viewBinder(current)
            view = current
        }
        @Suppress("UNCHECKED_CAST")
        return binding as T
    }
}

/** The same for a dialog fragment, bound to its dialog's content when it has no view of its own. */
class DialogFragmentViewBindingProperty<T>(viewNeedsInitialization: Boolean, viewBinder: (View) -> T) :
    FragmentViewBindingProperty<T>(viewNeedsInitialization, viewBinder) {
    override fun viewOf(fragment: Fragment): View = fragment.view
        ?: (fragment as DialogFragment).requireDialog().findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0)
}

// The dialogs screen's state under the names of ComposeUiKt's reduceDialogsState: it reads the
// whole list and writes the list shown; "client ready" is the search bar's being open.
val DialogsState.conversations get() = dialogs

fun DialogsState.copy(
    conversations: Collection<ChatConversation> = filteredDialogs,
    searchValue: String = searchText,
    isClientReady: Boolean = isOpenSearchBar,
) = copy(filteredDialogs = conversations.toImmutableSet(), searchText = searchValue, isOpenSearchBar = isClientReady)

val SearchChange.searchKey get() = searchText

val ChatConversation.peerAccount get() = peerNickName

val ChatConversation.peerAccountId get() = peerAddress

val PeerName.accountName get() = source

val PeerName.displayName get() = name

typealias FieldType = com.telrivio.wallet.ui.main.chat.dialogs.FieldType

typealias ReadyState = com.telrivio.wallet.ui.main.chat.dialogs.ReadyState

typealias ClientState = com.telrivio.wallet.ui.main.chat.dialogs.ClientState
