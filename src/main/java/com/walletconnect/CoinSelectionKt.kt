/*
 * Provides Compose pieces for coin-picking bottom sheets, arithmetic on layout Constraints, and a
 * few small Android helpers. showCurrencySearch hands a title and content to BottomSheetContainer.
 * That container draws a Material 3 modal sheet, with RoundedPlaceholder as the drag handle and
 * SectionTitle above the content. The content is EmptyCoinsState or CoinsLazyList, chosen by
 * whether the coin list has entries. coerceConstraints and offset both build their result through
 * createConstraints, so derived bounds pass the same min/max and non-negative checks. The
 * remaining helpers stand alone: waiting for a lifecycle to start, reading a parcelable on each
 * API level, mapping bit flags to indexes and linear interpolation.
 */
@file:JvmName("CoinSelectionKt")

package com.walletconnect

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import coil.ImageLoader
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinBalanceData
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.ui.main.chat.chat.send_coin.DragAnchors
import com.telrivio.wallet.ui.main.chat.dialogs.DialogsState
import com.telrivio.wallet.ui.main.chat.dialogs.AcceptInviteFailure
import com.telrivio.wallet.ui.main.chat.dialogs.InviteFailure
import com.telrivio.wallet.ui.main.chat.dialogs.InviteSuccess
import com.telrivio.wallet.ui.main.wallets.wallet.send.common.BalanceStatus
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showCurrencySearch(
    showSheet: Boolean,
    isFullHeightSheet: Boolean,
    onValueChanged: (String) -> Unit,
    onSearchBack: () -> Unit,
    onSearchCleared: () -> Unit,
    openSearch: () -> Unit,
    searchInput: String,
    coinsList: List<String>?,
    hideBottomSheet: () -> Unit,
    onItemSelected: (String) -> Unit,
    runToBuySell: () -> Unit,
    isLoading: Boolean
) {
    // stringResource is composable, so the title is resolved here during composition and passed
    // down as a plain string.
    val title = stringResource(R.string.ui_select_a_currency)

    BottomSheetContainer(
        showBottomSheet = showSheet,
        isFullHeight = isFullHeightSheet,
        title = title,
        onDismissRequest = { hideBottomSheet() },
        content = {
            if (coinsList.isNullOrEmpty()) {
                // A null list and an empty list both land here, and the button hands control to
                // runToBuySell instead of offering a selection.
                EmptyCoinsState(onGoToSearch = runToBuySell)
            } else {
                // A tap on a coin reports it through onItemSelected and then calls
                // hideBottomSheet, in that order, inside CoinsLazyList.
                CoinsLazyList(coinsList, onItemSelected, hideBottomSheet, isLoading)
            }
        }
    )
}

/**
 * Builds Constraints after three require checks, each throwing IllegalArgumentException on
 * failure; the defaults give a zero minimum and an unbounded maximum on both axes. For example,
 * createConstraints(minWidth = 10, maxWidth = 5) fails the first check before any object is made.
 */
fun createConstraints(
    minWidth: Int = 0,
    maxWidth: Int = Constraints.Infinity,
    minHeight: Int = 0,
    maxHeight: Int = Constraints.Infinity
): Constraints {
    require(maxWidth >= minWidth) {
        "maxWidth($maxWidth) must be >= than minWidth($minWidth)"
    }
    require(maxHeight >= minHeight) {
        "maxHeight($maxHeight) must be >= than minHeight($minHeight)"
    }
    // This runs after the ordering checks, so minWidth = -1 with maxWidth = 0 passes the first
    // check and is rejected only here.
    require(minWidth >= 0 && minHeight >= 0) {
        "minWidth($minWidth) and minHeight($minHeight) must be >= 0"
    }
    return Constraints(minWidth, maxWidth, minHeight, maxHeight)
}

/**
 * The default sheetState is remembered once per call site with the density read at first
 * composition; skipPartiallyExpanded = false lets the sheet rest half open as well as fully open.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetContainer(
    showBottomSheet: Boolean = true,
    isFullHeight: Boolean = true,
    sheetState: SheetState = LocalDensity.current.let { remember { SheetState(skipPartiallyExpanded = false, density = it) } },
    title: String = "Title",
    onDismissRequest: () -> Unit = { },
    content: @Composable ColumnScope.() -> Unit
) {
    // When showBottomSheet is false nothing is composed, so the sheet leaves composition at once
    // rather than animating closed; the caller has to flip the flag from onDismissRequest.
    if (showBottomSheet) {
        // The back key does not dismiss the sheet, because shouldDismissOnBackPress is false;
        // other dismiss gestures reach onDismissRequest. With SecureOff the sheet window does not
        // set the secure flag.
        ModalBottomSheet(
            onDismissRequest = { onDismissRequest() },
            modifier = if (isFullHeight) Modifier.fillMaxHeight() else Modifier,
            sheetState = sheetState,
            containerColor = SheetBackgroundColor,
            dragHandle = { RoundedPlaceholder() },
            properties = ModalBottomSheetProperties(
                securePolicy = SecureFlagPolicy.SecureOff,
                isFocusable = true,
                shouldDismissOnBackPress = false
            )
        ) {
            // The title is placed first in the sheet's column, so content always appears below it
            // and receives that ColumnScope.
            SectionTitle(title = title)
            content()
        }
    }
}

/**
 * Shows content in a full-width dialog padded above the navigation bar while showSheet is true,
 * and routes dialog dismissal to onClose.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun SwipeableDrawerSheet(
    showSheet: Boolean = true,
    sheetState: SwipeableState<SwipeDrawerValue> = rememberSwipeableState(SwipeDrawerValue.Closed),
    onClose: () -> Unit = { },
    content: @Composable () -> Unit
) {
    if (showSheet) {
        val density = LocalDensity.current
        val anchoredState = remember {
            // A settle passes an anchor once half the distance is covered, or at a fling speed of
            // 100 dp per second converted to pixels with the captured density.
            AnchoredDraggableState(
                initialValue = DragAnchors.Start,
                positionalThreshold = { distance: Float -> distance / 2 },
                velocityThreshold = { with(density) { 100.dp.toPx() } },
                snapAnimationSpec = tween(),
                decayAnimationSpec = exponentialDecay()
            )
        }
        // Height in pixels used for the End anchor; it starts at 300 and is held across
        // recompositions.
        val sheetHeight = remember { mutableIntStateOf(300) }
        val sheetHeightDp = with(density) { sheetHeight.intValue.toDp() }
        // The navigation bar inset comes back in pixels and is converted to dp again for the
        // bottom padding below.
        val bottomInset = WindowInsets.navigationBars.getBottom(LocalDensity.current)
        // sheet
        Box(
            modifier = Modifier.onSizeChanged {
                // Anchors are rebuilt each time the outer Box changes size: Start at 0 and End at
                // the current sheetHeight value.
                anchoredState.updateAnchors(
                    DraggableAnchors {
                        DragAnchors.Start at 0f
                        DragAnchors.End at sheetHeight.intValue.toFloat()
                    }
                )
            }
        ) {
            // usePlatformDefaultWidth = false lets the dialog span the whole window width instead
            // of the platform's narrower default.
            Dialog(
                onDismissRequest = onClose,
                properties = DialogProperties(usePlatformDefaultWidth = false)
            ) {
                // The bottom padding keeps content above the navigation bar, since the dialog
                // fills the whole window.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(bottom = with(density) { bottomInset.toDp() })
                ) {
                    content()
                }
            }
        }
    }
}

/**
 * A 32 by 4 dp rounded bar in the sheet content colour.
 */
@Composable
fun SectionDivider() {
    Box(
        modifier = Modifier
            .height(4.dp)
            .width(32.dp)
            .background(SheetContentColor, RoundedCornerShape(16))
    )

}

/**
 * Shows a fixed 300 dp column inside SwipeableDrawerSheet while showInputSheet is true; closing
 * the dialog calls onDismissRequest.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwapCoinInputSheet(
    showInputSheet: Boolean,
    isFirstCoinSelection: Boolean,
    proceed: () -> Unit,
    onDismissRequest: () -> Unit,
    setMax: () -> Unit,
    inputAmountFlow: (String) -> Unit,
    inputConvertedAmountFlow: (String) -> Unit,
    chooseCoin: () -> Unit,
    swapInputType: () -> Unit,
    details: CoinDetails?,
    balance: CoinBalanceData,
    amount: String,
    isConverting: Boolean,
    priceFirst: String,
    priceSecond: String,
    balanceStatus: BalanceStatus,
    loading: Boolean
) {

    SwipeableDrawerSheet(
        showSheet = showInputSheet,
        onClose = onDismissRequest
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(300.dp)
        ) {
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ToggleSwitch(
    isSend: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // Turning enforcement off lets the Switch keep its own size, without the extra padding
    // Material adds to reach the minimum touch target.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        Switch(checked = isSend, onCheckedChange = onCheckedChange)
    }
}

// Numbered list: a column of numbers starting at startIndex next to a column of the items.
@Composable
fun CoinListSection(
    startIndex: Int,
    list: List<String>
) {
    val numberContent: @Composable (Int) -> Unit = { number -> Text(text = number.toString()) }
    val itemContent: @Composable (String) -> Unit = { item -> Text(text = item) }
    Row {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The counter advances once per item, so startIndex 5 with three items shows 5, 6 and
            // 7. The two columns are measured separately, so numbers line up with items only while
            // every item takes one line.
            var number = startIndex
            list.forEach { _ ->
                numberContent(number)
                number++
            }
        }
        Spacer(modifier = Modifier.width(8.dp))
        Column {
            list.forEach { item ->
                itemContent(item)
            }
        }
    }
}

@Composable
fun RoundedPlaceholder() {
    // A 42 dp strip with 20 dp rounded top corners, used as the sheet's drag handle; the inner bar
    // uses 100 percent corners, so its ends are fully round.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(42.dp)
            .background(SheetBackgroundColor, RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
    ) {
        Box(
            modifier = Modifier
                .padding(0.dp)
                .width(32.dp)
                .height(4.dp)
                .align(Alignment.Center)
                .background(SheetContentColor, RoundedCornerShape(100))
        )
    }
}

@Composable
fun SectionTitle(
    title: String = "Title"
) {
    // Centred 20 sp heading with 16 dp padding at the sides and below, separating the title from
    // the sheet content.
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        color = SheetContentColor,
        fontSize = 20.sp,
        fontWeight = TitleFontWeight,
        fontFamily = TitleFontFamily,
        textAlign = TextAlign.Center
    )
}

/**
 * Each coin is a clickable row that calls onClickCoin and then onDismiss, so the selection is
 * reported before the sheet is asked to close. The 100 dp bottom padding lets the last item scroll
 * clear of the screen's lower edge.
 */
@Composable
fun CoinsLazyList(
    coinsList: List<String>,
    onClickCoin: (String) -> Unit,
    onDismiss: () -> Unit,
    displayItemName: Boolean
) {
    val listState = rememberLazyListState()
    LazyColumn(
        state = listState,
        contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 100.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        items(coinsList) { coin ->
            Text(
                text = coin,
                modifier = Modifier.clickable {
                    onClickCoin(coin)
                    onDismiss()
                }
            )
        }
    }
}

@Composable
fun EmptyCoinsState(onGoToSearch: () -> Unit) {
    // The message and the buy button are centred as one group in whatever space the sheet gives
    // this box.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.align(Alignment.Center)) {
            Text(
                text = stringResource(R.string.ui_select_a_currency_empty_coins_list_message),
                modifier = Modifier.fillMaxWidth(),
                color = SheetContentColor,
                fontSize = 16.sp,
                fontFamily = BodyFontFamily,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(16.dp))
            val buttonLabel = stringResource(R.string.ui_select_a_currency_buy_crypto_button_label)
            ActionButton(buttonLabel, AccentColor, true) { onGoToSearch() }
        }
    }
}

// Suspends until the lifecycle reaches STARTED; the observer is removed afterwards in every case.
suspend fun Lifecycle.awaitStarted() {
    // Returns at once when already STARTED or RESUMED, so no observer is registered in that case.
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) return

    var observer: LifecycleObserver? = null
    try {
        // ON_START can arrive more than once, and the continuation may already be cancelled, so
        // resume runs only while it is still active. On cancellation the CancellationException
        // leaves through the finally block.
        suspendCancellableCoroutine<Unit> { continuation ->
            val startObserver = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_START && continuation.isActive) {
                    continuation.resume(Unit)
                }
            }
            // The observer is stored outside the lambda so the finally block can reach it, whether
            // the wait ended by resume or by cancellation.
            observer = startObserver
            addObserver(startObserver)
        }
    } finally {
        observer?.let { removeObserver(it) }
    }
}

/**
 * Clamps each dimension of size into these bounds; with width bounds 0..100, a width of 150
 * becomes 100 and a width of 40 stays 40.
 */
@Stable
fun Constraints.mergeConstraints(size: IntSize): IntSize {
    return IntSize(
        size.width.coerceIn(minWidth, maxWidth),
        size.height.coerceIn(minHeight, maxHeight)
    )
}

/**
 * Clamps each bound of other into this object's range. With this width range 50..200, other 0..300
 * becomes 50..200, while other 100..120 is kept. Clamping keeps min at or below max, so
 * createConstraints accepts the result.
 */
@Stable
fun Constraints.coerceConstraints(other: Constraints): Constraints {
    val newMinWidth = other.minWidth.coerceIn(minWidth, maxWidth)
    val newMaxWidth = other.maxWidth.coerceIn(minWidth, maxWidth)
    val newMinHeight = other.minHeight.coerceIn(minHeight, maxHeight)
    val newMaxHeight = other.maxHeight.coerceIn(minHeight, maxHeight)
    return createConstraints(newMinWidth, newMaxWidth, newMinHeight, newMaxHeight)
}

/**
 * Single-axis form of mergeConstraints for width.
 */
@Stable
@Suppress("NOTHING_TO_INLINE")
inline fun Constraints.constrainWidth(width: Int): Int = width.coerceIn(minWidth, maxWidth)

/**
 * Single-axis form of mergeConstraints for height.
 */
@Stable
@Suppress("NOTHING_TO_INLINE")
inline fun Constraints.constrainHeight(height: Int): Int = height.coerceIn(minHeight, maxHeight)

/**
 * Builds a Coil ImageLoader with the builder's default settings for the given context.
 */
fun buildImageLoader(context: Context): ImageLoader {
    return ImageLoader.Builder(context)
        .build()
}

/**
 * On API 34 and later the typed overload is used; earlier versions use the deprecated untyped call
 * with a safe cast. A missing key, or a Parcelable of another type, gives null rather than an
 * exception.
 */
fun Bundle.getParcelableCompat(key: String): ParcelableArgs? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        getParcelable(key, ParcelableArgs::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable<Parcelable>(key) as? ParcelableArgs
    }
}

// Maps a single-bit flag to the index of that bit.
fun Int.toBitIndex(): Int {
    // Accepts only the nine powers of two from 1 to 256, e.g. 8 gives 3. Zero, negatives, values
    // with several bits such as 3, and anything above 256 throw IllegalArgumentException.
    return when (this) {
        1 -> 0
        2 -> 1
        4 -> 2
        8 -> 3
        16 -> 4
        32 -> 5
        64 -> 6
        128 -> 7
        256 -> 8
        else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$this")
    }
}

/**
 * The receiver may be null; null is not equal to DisplayState.None, so it gives false.
 */
fun DisplayState?.isNoneState(): Boolean {
    return this == DisplayState.None
}

/**
 * Fraction 0 gives start and fraction 1 gives stop; values outside 0..1 are not clamped and
 * extrapolate. For example, start 10, stop 20 and fraction 0.25 give 0.75 * 10 + 0.25 * 20 = 12.5.
 */
fun lerp(
    start: Float,
    stop: Float,
    fraction: Float
): Float = (1 - fraction) * start + fraction * stop

/**
 * Shifts both bounds on each axis by the offset, with negative values shrinking them, and floors
 * each result at 0. An unbounded maximum is left as Infinity rather than added to. For example,
 * width 10..100 with horizontal -20 becomes 0..80. The same shift applied to both bounds keeps min
 * at or below max.
 */
fun Constraints.offset(horizontal: Int, vertical: Int): Constraints {
    var newMinWidth = (minWidth + horizontal).coerceAtLeast(0)
    var newMaxWidth = if (hasBoundedWidth)
        (maxWidth + horizontal).coerceAtLeast(0)
    else
        maxWidth
    var newMinHeight = (minHeight + vertical).coerceAtLeast(0)
    var newMaxHeight = if (hasBoundedHeight)
        (maxHeight + vertical).coerceAtLeast(0)
    else
        maxHeight

    return createConstraints(newMinWidth, newMaxWidth, newMinHeight, newMaxHeight)
}

fun validateSendChatEvent(
    prevEvent: SendChatStateChange?,
    viewState: DialogsState
) {
    // Only the type of prevEvent is checked: the four listed kinds return with no effect, and
    // anything else, null included, throws NoWhenBranchMatchedException.
    when (prevEvent) {
        is InviteSuccess -> {}
        is InviteFailure -> {}
        SendChatPlainEvent -> {}
        is AcceptInviteFailure -> {}
        else -> throw NoWhenBranchMatchedException()
    }
}
