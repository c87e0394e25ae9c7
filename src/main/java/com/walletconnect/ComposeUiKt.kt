/*
 * Provides shared Compose building blocks for the wallet screens, plus small Android and coroutine
 * helpers. The composables hold no state of their own: callers pass in current values such as
 * search text, toggle state or the coin list, and get user actions back through lambdas.
 * CoinSelectSheet shows a bottom sheet holding either a tappable SearchField or a focused
 * SearchBar, with CoinList and its CoinRow items below. The remaining helpers bridge LiveData and
 * Flow, find a NavController, copy partly windowed database cursors into memory and fold chat
 * dialog changes into a new DialogsState.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.walletconnect

import android.content.Context
import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.MatrixCursor
import android.os.Build
import android.view.View
import android.view.Window
import android.view.inputmethod.ExtractedText
import android.widget.EdgeEffect
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.viewbinding.ViewBinding
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.managers.chat.common.Avatar
import com.telrivio.wallet.managers.chat.common.NameSource
import com.telrivio.wallet.ui.main.chat.dialogs.DialogsState
import com.telrivio.wallet.ui.main.chat.dialogs.PartialStateChange.SearchUser.SearchChange
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.withContext

/**
 * Draws a full-width rounded row with a label and a switch. Tapping anywhere on the row calls
 * setChecked with the negation of checked, so the row never stores the toggle value and shows
 * whatever the caller passes back.
 */
@Composable
fun ToggleRow(text: String, checked: Boolean, setChecked: (Boolean) -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(24))
            .background(AppTheme.colors.lawrence)
            .clickable { setChecked(!checked) }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the label all the width the switch leaves, so long text wraps
            // instead of pushing the switch off the row.
            Text(
                text = text,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 16.dp),
                color = AppTheme.colors.leah,
                fontSize = 14.sp,
                fontFamily = secondaryFontFamily
            )

            // The switch reports the new value itself, so a row tap and a switch tap both end in
            // the same setChecked callback.
            Switch(checked = checked, onCheckedChange = { setChecked(it) })
        }
    }
}

/**
 * Wraps the Material3 switch with minimum touch target enforcement turned off, so the switch keeps
 * its own size instead of being padded out to the Material minimum.
 */
@Composable
fun Switch(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        androidx.compose.material3.Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

/**
 * Bottom sheet for picking a coin. The caller owns visibility, search mode, search text and the
 * filtered list, and this function only routes events to the given lambdas.
 */
@Composable
fun CoinSelectSheet(
    visible: Boolean,
    showSearch: Boolean,
    coinSearchInput: String,
    hideCoinsBtmSheet: () -> Unit,
    inputSearch: (String) -> Unit,
    backClick: () -> Unit,
    clearSearch: () -> Unit,
    openSearch: () -> Unit,
    changeCoin: (coin: CoinDetails) -> Unit,
    filteredTokens: List<CoinDetails>
) {
    BtmSheet(
        visible,
        title = stringResource(com.telrivio.wallet.R.string.ui_select_a_currency),
        onDismissRequest = hideCoinsBtmSheet
    ) {
        // When showSearch is true, an editable SearchBar is shown. Otherwise a SearchField is
        // shown, and tapping it calls openSearch.
        if (showSearch) {
            SearchBar(
                searchValue = coinSearchInput,
                onValueChange = inputSearch,
                backClick = backClick,
                clearClick = clearSearch
            )
        } else {
            // The field receives coinSearchInput as its value, so an empty search string shows an
            // empty label rather than the hint; the hint default only applies when no value is
            // passed.
            SearchField(coinSearchInput, openSearch)
        }
        // The coin list sits below the input in both modes.
        CoinList(filteredTokens, changeCoin)
    }
}

@Composable
fun CoinList(list: List<CoinDetails>, changeCoin: (CoinDetails) -> Unit) {
    // The 100 dp bottom content padding leaves empty space after the last row, so that row can
    // scroll clear of the sheet's lower edge.
    LazyColumn(
        state = rememberLazyListState(),
        contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 100.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        content = {
            items(list) { coin ->
                CoinRow(
                    Modifier
                        .clip(shape = RoundedCornerShape(24.dp))
                        .clickable {
                            // clip comes before clickable, so the press ripple stays inside the 24
                            // dp rounded corners. The tapped coin is passed back unchanged.
                            changeCoin(coin)
                        }, coin
                )
            }
        }
    )
}

/**
 * Header with an optional icon, the dapp name and URL, and a round close button that calls
 * closeOnClick.
 */
@Composable
fun DappHeader(
    modifier: Modifier = Modifier,
    dappName: String,
    dappUrl: String,
    iconUrl: String?,
    closeOnClick: () -> Unit
) {
    Box(modifier = modifier) {
        Row {
            // The icon is loaded only when iconUrl is neither null nor empty. The 12 dp spacer
            // after it is kept even when no icon is drawn.
            if (iconUrl.isNullOrEmpty().not())
                // The request uses Coil's SVG decoder and cross-fades the loaded image over 1000
                // ms.
                Image(
                    painter = rememberAsyncImagePainter(
                        ImageRequest.Builder(LocalContext.current)
                            .decoderFactory(SvgDecoder.Factory())
                            .data(iconUrl)
                            .crossfade(1000)
                            .build()
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(40.dp),
                )

            Spacer(Modifier.width(12.dp))

            // weight(1f) gives the text column all the space between the icon and the close
            // button, which pushes the button to the row's end.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    modifier = Modifier,
                    text = dappName,
                    style = TextStyle(color = AppTheme.colors.leah, fontSize = 20.sp, fontFamily = jabel)
                )
                Text(
                    modifier = Modifier,
                    text = dappUrl,
                    style = TextStyle(color = AppTheme.colors.grey, fontSize = 14.sp, fontFamily = secondaryFontFamily),
                )
            }

            Box(
                modifier = Modifier
                    .background(
                        color = AppTheme.colors.tyler,
                        shape = CircleShape
                    )
                    .padding(10.dp)
                    .clickable { closeOnClick() },
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier.size(10.dp),
                )
            }
        }
    }
}

/**
 * Builds the app's Density from the display density and the system font scale, choosing how font
 * scaling is applied.
 */
fun createDensity(context: Context): Density {
    val fontScale = context.resources.configuration.fontScale
    // When isSystemFontScaleDisabled holds true, DefaultFontScaleProvider is used directly.
    // Otherwise FontScaleProviderFactory.forScale is tried first, with DefaultFontScaleProvider as
    // the fallback when it returns null. The preference value is cast to Boolean, so a non-Boolean
    // value throws ClassCastException.
    val systemFontScaleProvider = if (preferences.isSystemFontScaleDisabled.value as Boolean) DefaultFontScaleProvider(fontScale)
    else FontScaleProviderFactory.forScale(fontScale)
        ?: DefaultFontScaleProvider(fontScale)

    return Density(
        context.resources.displayMetrics.density,
        fontScale,
        systemFontScaleProvider
    )
}

/**
 * Builds a Font with normal weight and normal style, using lastPosition as the font resource id.
 */
fun createListState(lastPosition: Int): Font {
    return Font(lastPosition, FontWeight.Normal, FontStyle.Normal)
}

/**
 * Shows the chat request alert inside a bottom sheet; dismissing the sheet calls onClose.
 */
@Composable
fun ChatRequestDialog(
    visible: Boolean,
    inviterAddress: String,
    avatar: Avatar,
    peerAddress: String,
    peerName: String,
    onClose: () -> Unit = {},
    onAccept: () -> Unit = {},
    onBlock: () -> Unit = {},
) {
    BtmSheet(
        visible,
        title = stringResource(com.telrivio.wallet.R.string.new_chat_request_title),
        onDismissRequest = onClose
    ) {
        // Arguments are positional, so peerAddress lands in the alert's text parameter and
        // peerName in its userName.
        ChatRequestAlert(avatar, peerName, peerAddress, onClose, onAccept, onBlock)
    }
}

/**
 * Clickable placeholder styled as a search field. Its value falls back to the localized search
 * hint only when the caller passes no value.
 */
@Composable
fun SearchField(value: String = stringResource(com.telrivio.wallet.R.string.ui_search_text_edit_hint), onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(35.dp)
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(24))
            .background(AppTheme.colors.lawrence)
            .clickable(onClick = onClick)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(start = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_search_field),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.width(6.dp))

            Text(
                text = value,
                style = TextStyle(color = AppTheme.colors.grey, fontSize = 16.sp, fontFamily = secondaryFontFamily)
            )
        }
    }
}

/**
 * Single-line search input. Because the effect is keyed on Unit, it requests focus only once, when
 * it first enters composition.
 */
@Composable
fun SearchBar(
    searchValue: String,
    onValueChange: (String) -> Unit,
    backClick: () -> Unit,
    clearClick: () -> Unit,
) {

    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(key1 = Unit) {
        focusRequester.requestFocus()
    }
    BasicTextField(
        value = searchValue,
        onValueChange = onValueChange,
        modifier = Modifier.focusRequester(focusRequester),
        textStyle = TextStyle(color = AppTheme.colors.leah, fontSize = 16.sp, fontFamily = secondaryFontFamily),
        singleLine = true,
        cursorBrush = SolidColor(AppTheme.colors.jacob),
        decorationBox = { innerTextField ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The back icon doubles as a clear button. With "btc" typed, a tap calls
                // clearClick; with an empty field, the same tap calls backClick.
                Icon(
                    modifier = Modifier.clickable {
                        if (searchValue.isNotEmpty()) clearClick()
                        else backClick()
                    },
                    painter = painterResource(id = R.drawable.ic_back),
                    tint = Color.Unspecified,
                    contentDescription = "search_field_back_button"
                )
                // innerTextField is the editable text itself, placed after the icon in the
                // decoration row.
                innerTextField()
            }
        },
    )
}

/**
 * Same layout as SearchBar, but it holds a TextFieldValue so the cursor and selection are kept. It
 * also takes the caller's interactionSource, so the caller can observe focus and press events.
 */
@Composable
fun SearchBarWithSource(
    interactionSource: MutableInteractionSource,
    searchValue: TextFieldValue,
    visible: Boolean,
    onValueChange: (TextFieldValue) -> Unit,
    backClick: () -> Unit,
    clearClick: () -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Because the effect is keyed on visible, it reruns whenever visibility changes. Only a change
    // to true requests focus and shows the soft keyboard; the keyboard controller may be null,
    // hence the safe call.
    LaunchedEffect(key1 = visible) {
        if (visible) {
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    }
    BasicTextField(
        value = searchValue,
        onValueChange = onValueChange,
        modifier = Modifier.focusRequester(focusRequester),
        textStyle = TextStyle(color = AppTheme.colors.leah, fontSize = 16.sp, fontFamily = secondaryFontFamily),
        singleLine = true,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(AppTheme.colors.jacob),
        decorationBox = { innerTextField ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    modifier = Modifier.clickable {
                        // The choice between clear and back depends only on the text, not on the
                        // selection.
                        if (searchValue.text.isNotEmpty()) clearClick()
                        else backClick()
                    },
                    painter = painterResource(id = R.drawable.ic_back),
                    tint = Color.Unspecified,
                    contentDescription = "search_field_back_button"
                )
                innerTextField()
            }
        },
    )
}

/**
 * Coin row showing the icon in a 48 dp circle, the ticker, an optional badge and, on the right,
 * the long name.
 */
@Composable
fun CoinRow(
    modifier: Modifier,
    coin: CoinDetails
) {
    Box(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The right-hand name is unweighted, so it is measured first at 30 percent of the row
            // width. This weighted part is the only weighted child, so it takes all the remaining
            // width.
            Row(
                modifier = Modifier.weight(0.7f),
                verticalAlignment = Alignment.CenterVertically

            ) {
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .background(
                            color = AppTheme.colors.bran,
                            shape = CircleShape
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    AsyncImage(
                        model = coin.icon,
                        contentDescription = null,
                    )
                }
                Text(
                    modifier = Modifier.padding(start = 10.dp),
                    text = coin.short,
                    color = AppTheme.colors.leah,
                    fontSize = 16.sp,
                    fontFamily = jabel,
                )
                Spacer(Modifier.width(4.dp))
                // badgeIconRes decides per coin; a null result draws no badge, while the 4 dp
                // spacer before it remains.
                badgeIconRes(coin)?.let { Image(painter = painterResource(id = it), contentDescription = null) }
                // The weighted spacer pushes the ticker and badge to the left inside this part.
                Spacer(modifier = Modifier.weight(1f))

            }
            // The long name is right-aligned, half transparent, and cut to one line with an
            // ellipsis.
            Text(
                modifier = Modifier
                    .padding(end = 10.dp)
                    .fillMaxWidth(0.3f),
                text = coin.long,
                color = AppTheme.colors.leah.copy(alpha = 0.5f),
                fontSize = 14.sp,
                fontFamily = secondaryFontFamily,
                textAlign = TextAlign.End,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * Column with an avatar, an explanation text, and Accept and Block buttons. Every parameter has a
 * default, so it can be composed with no arguments.
 */
@Composable
fun ChatRequestAlert(
    avatar: Avatar = Avatar.sample(),
    userName: String = "userName",
    text: String = "some reference",
    onClose: () -> Unit = {},
    onAccept: () -> Unit = {},
    onBlock: () -> Unit = {},
) {
    Column(
        modifier = Modifier.padding(16.dp)
    ) {
        AvatarView(userName, avatar)

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(R.string.new_chat_request_alert_info),
            style = TextStyle(
                color = AppTheme.colors.grey,
                fontSize = 16.sp,
                fontFamily = secondaryFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
        )

        Spacer(modifier = Modifier.height(24.dp))

        // The accept and block buttons run onAccept and onBlock; both use the full width.
        Button(
            text = stringResource(com.telrivio.wallet.R.string.new_chat_request_accept),
            textColor = AppTheme.colors.jacob,
            fullWidth = true,
            onClick = { onAccept() }
        )
        Spacer(modifier = Modifier.height(12.dp))
        Button(
            text = stringResource(com.telrivio.wallet.R.string.new_chat_request_block),
            textColor = AppTheme.colors.lawrence,
            fullWidth = true,
            onClick = { onBlock() }
        )

    }
}

/**
 * Turns a LiveData into a cold Flow: each collection registers its own forever observer and
 * removes it when the collector ends. observeForever must run on the main thread, so collection
 * has to start there. If the LiveData already holds a value, it is delivered at once as the first
 * emission. conflate keeps only the newest value for a slow collector; if 1, 2 and 3 arrive during
 * one slow step, the collector next sees 3.
 */
fun <T : Any> LiveData<T?>.toConflatedFlow(): Flow<T?> = callbackFlow {
    val observer = Observer<T?> { value ->
        trySend(value).isSuccess
    }
    observeForever(observer)
    awaitClose { removeObserver(observer) }
}.conflate()

/**
 * Wraps the flow in a CoroutineLiveData with a 5000 ms argument and a block that collects the flow
 * and emits each value. When the flow is a StateFlow, its current value is also set on the
 * LiveData right away, so observers get it without waiting for the block to run.
 */
fun <T> Flow<T>.toStateInDefault(): CoroutineLiveData<T> {
    val flow = this
    return CoroutineLiveData<T>(EmptyCoroutineContext, 5000L) {
        flow.collect { emit(it) }
    }.apply {
        if (flow is StateFlow<*>) {
            @Suppress("UNCHECKED_CAST")
            val prevValue = (flow as StateFlow<T>).value
            // setValue is allowed only on the main thread; from any other thread, postValue queues
            // the value for the main thread instead.
            if (ArchTaskExecutor.getInstance().isMainThread) {
                value = prevValue
            } else {
                postValue(prevValue)
            }
        }
    }
}

/**
 * Limits the receiver to the range min to max: 15.clamp(0, 10) is 10, -3.clamp(0, 10) is 0, and
 * 7.clamp(0, 10) stays 7. The lower bound is checked first, so when min is greater than max,
 * 5.clamp(10, 0) returns 10.
 */
fun Int.clamp(min: Int, max: Int): Int {
    return when {
        this < min -> min
        this > max -> max
        else -> this
    }
}

/**
 * Compose State that follows a StateFlow only while the lifecycle is at least STARTED.
 * produceState starts from the flow's current value and restarts its producer when the flow, the
 * lifecycle, the state or the context key changes.
 */
@Composable
fun <T> StateFlow<T>.collectAsStateWithLifecycle(): State<T> {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val minActiveState = Lifecycle.State.STARTED
    val context = EmptyCoroutineContext
    return produceState(value, this, lifecycle, minActiveState, context) {
        // repeatOnLifecycle cancels collection when the lifecycle drops below STARTED and restarts
        // it on return. A StateFlow hands its latest value to each new collector, so an update
        // missed while stopped appears on resume.
        lifecycle.repeatOnLifecycle(minActiveState) {
            // EmptyCoroutineContext adds nothing, so collection stays on the producer's own
            // dispatcher.
            withContext(context) {
                this@collectAsStateWithLifecycle.collect { this@produceState.value = it }
            }
        }
    }
}

/**
 * Overload of joinToString for List that takes a LambdaAdapter instead of a function. The other
 * parameters mean the same as in the standard library; for example, listOf(1, 2, 3) with limit 2
 * gives "1, 2, ...".
 */
fun List<*>.joinToString(
    separator: CharSequence = ", ",
    prefix: CharSequence = "",
    postfix: CharSequence = "",
    limit: Int = -1,
    truncated: CharSequence = "...",
    transform: LambdaAdapter? = null
): String = joinToString(separator, prefix, postfix, limit, truncated) {
    // Without a transform, each element is turned into text with toString, so null becomes "null".
    // With a transform, the result is cast to CharSequence, and any other result type throws
    // ClassCastException.
    if (transform != null) transform.invoke(it) as CharSequence else it.toString()
}

/**
 * Finds the NavController for this fragment, nearest host first. It checks the fragment itself for
 * a NavHostFragment, then the primary navigation fragment of its fragment manager, then repeats
 * both checks on each parent fragment in turn.
 */
fun Fragment.findNavController(): NavController {
    // Try looking for one in the parent, if the direct parent is not a NavHost
    var findFragment: Fragment? = this

    while (findFragment != null) {
        if (findFragment is NavHostFragment) {
            return findFragment.navController
        }
        // primaryNavigationFragment finds a host that sits beside this fragment rather than above
        // it. parentFragmentManager throws IllegalStateException if the fragment is not associated
        // with a manager.
        val primaryNavigationFragment = findFragment.parentFragmentManager.primaryNavigationFragment
        if (primaryNavigationFragment is NavHostFragment) {
            return primaryNavigationFragment.navController
        }

        findFragment = findFragment.parentFragment
    }

    // Try looking for one associated with the view or the dialog's window
    val view = view
    // If no fragment in the chain is a host, the fragment's view tree is searched. Failing that, a
    // DialogFragment's window decor view is searched. A fragment with neither throws.
    if (view != null) {
        return view.findNavController()
    }
    val dialogDecorView = (this as? DialogFragment)?.dialog?.window?.decorView
        ?: throw IllegalStateException("Fragment $this does not have a NavController set")
    return dialogDecorView.findNavController()
}

/**
 * On API 31 and later, the distance is read through distanceApi31; older versions report 0.
 */
val EdgeEffect.distanceCompat: Float
    get() {
        return if (Build.VERSION.SDK_INT >= 31) {
            distanceApi31()
        } else {
            0.0f
        }
    }

/**
 * Feeds a pull to the edge effect and returns how much of deltaDistance was consumed. Before API
 * 31, onPull returns nothing, so the whole deltaDistance is reported as consumed.
 */
fun EdgeEffect.onPullDistanceCompat(deltaDistance: Float, displacement: Float): Float {
    return if (Build.VERSION.SDK_INT >= 31) {
        this.onPullDistanceApi31(deltaDistance, displacement);
    } else {
        this.onPull(deltaDistance, displacement)
        deltaDistance
    }
}

/**
 * Runs the query and, when maybeCopy is true and the cursor is windowed, checks whether its window
 * holds every row. With a count of 5000 and a 1200-row window, all rows are copied into a
 * MatrixCursor and the original is closed by use. Otherwise the original cursor is returned as it
 * is, and the caller must close it.
 */
fun queryCursorSafely(db: GeneratedDatabase, sqLiteQuery: SupportSQLiteQuery, maybeCopy: Boolean): Cursor {
    val cursor: Cursor = db.query(sqLiteQuery, null)
    return if (maybeCopy && cursor is AbstractWindowedCursor) {
        val abstractWindowedCursor = cursor
        // Without a window, rowsRead equals the count, so nothing is copied.
        val rowsRead =
            if (abstractWindowedCursor.hasWindow()) abstractWindowedCursor.window
                .numRows else abstractWindowedCursor.count
        if (rowsRead < abstractWindowedCursor.count) {
            // Copy the rows into memory so the result does not depend on a partial cursor window
            cursor.use { it ->
                val current = MatrixCursor(it.columnNames, it.count)
                // Rows are read from the cursor's current position onward, one value per column.
                while (it.moveToNext()) {
                    val row: Array<Any?> = arrayOfNulls<Any>(it.columnCount)
                    for (i in 0 until it.columnCount) {
                        val type: Int = it.getType(i)
                        // Each column's type code picks the getter: 0 gives null, 1 a long, 2 a
                        // double, 3 a string and 4 a blob. Any other code throws
                        // IllegalStateException, which also closes the source cursor through use.
                        row[i] = when (type) {
                            0 -> null
                            1 -> it.getLong(i)
                            2 -> it.getDouble(i)
                            3 -> it.getString(i)
                            4 -> it.getBlob(i)
                            else -> throw IllegalStateException()
                        }
                    }
                    current.addRow(row)
                }
                current
            }
        } else {
            cursor
        }
    } else {
        cursor
    }
}

/**
 * Folds one change into a new DialogsState by copy and leaves the input state unchanged. A
 * ReadyState only sets isClientReady to true. A ClientState keeps the conversations, clears the
 * search text and sets isClientReady to false.
 */
fun reduceDialogsState(state: FieldType, viewState: DialogsState): DialogsState {
    return when (state) {
        is ReadyState -> viewState.copy(isClientReady = true)

        is SearchChange -> {
            // Filters the conversations already held in viewState, so each search starts from the
            // current list. A case-insensitive match of "ali" keeps "Alice", and an empty key
            // keeps every conversation. Peers whose name source is EVM_ADDRESS are matched on
            // peerAccountId; all others are matched on displayName.
            val data = viewState.conversations.filter {
                val peerName = when {
                    it.peerAccount.accountName == NameSource.EVM_ADDRESS -> it.peerAccountId
                    else -> it.peerAccount.displayName
                }
                peerName.contains(state.searchKey, true)
            }
            viewState.copy(
                conversations = data.toImmutableList(),
                searchValue = state.searchKey,
            )
        }

        is ClientState -> viewState.copy(
            conversations = viewState.conversations,
            searchValue = "",
            isClientReady = false,
        )
    }
}

/**
 * On API 30 and later, the work goes to setDecorFitsSystemWindowsApi30 with isLight. Older
 * versions edit the decor view's systemUiVisibility bits: a true isLight clears the stable,
 * hide-navigation and fullscreen layout flags, and false sets them.
 */
@Suppress("DEPRECATION")
fun setLightStatusBars(window: Window, isLight: Boolean) {
    if (Build.VERSION.SDK_INT >= 30) {
        setDecorFitsSystemWindowsApi30(window, isLight)
    } else {
        val decorView = window.decorView
        val systemUiVisibility = decorView.systemUiVisibility
        // The three flags form one mask, so a single and with its inverse, or a single or, changes
        // them together and leaves every other bit as it was.
        val layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.systemUiVisibility = if (isLight) {
            systemUiVisibility and layoutFlags.inv()
        } else {
            systemUiVisibility or layoutFlags
        }
    }
}

/**
 * Copies the text field into an ExtractedText that always covers the full text, from offset 0 to
 * the text length. The selection is reported as min and max, so a backward selection from 5 to 2
 * becomes 2 to 5.
 */
fun TextFieldValue.toExtractedText() = ExtractedText().let {
    it.text = text
    it.startOffset = 0
    it.partialEndOffset = text.length
    it.partialStartOffset = -1
    it.selectionStart = selection.min
    it.selectionEnd = selection.max
    // flags is 1 only when the text contains no newline; otherwise it is 0.
    it.flags = if (text.contains('\n')) 0 else 1
    it
}

/**
 * Chooses the binding property by fragment kind: a DialogFragment gets
 * DialogFragmentViewBindingProperty, and any other fragment gets FragmentViewBindingProperty. Both
 * receive true and the same viewBinder.
 */
fun <T : ViewBinding> Fragment.viewBindingFragment(
    viewBinder: (View) -> T
): ViewBindingProperty<T> = if (this is DialogFragment)
    DialogFragmentViewBindingProperty(true, viewBinder)
else
    FragmentViewBindingProperty<T>(true, viewBinder)
