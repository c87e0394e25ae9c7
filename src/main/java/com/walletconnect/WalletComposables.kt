/*
 * Holds Compose building blocks and helpers for a wallet app: a round profile avatar, a
 * delete-contact confirmation dialog, a swipe-to-delete row with a growing delete icon, and a coin
 * list under a local theme. SwipeableFraction keeps its drag offset and a swipe flag in remembered
 * state, and it derives the background, icon size and icon shift from them on each frame. The
 * reducer functions are pure. Each takes an action and the current state and returns a copied
 * state, so callers must keep the returned value. Small extensions turn EditText changes into a
 * Flow, navigate while catching errors, and skip equal LiveData writes.
 */
package com.walletconnect

import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import coil.compose.rememberAsyncImagePainter
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.ui.main.settings.address_book.UIAssetItem
import com.telrivio.wallet.ui.main.settings.address_book.contact.UIItemFraction
import com.telrivio.wallet.ui.main.wallets.WalletsState
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceivePartialState.Initial.Init
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceivePartialState.Initial.InitCoins
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveState
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoicePartialState.Coin.ChangeCoin
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoicePartialState.Coin.ChangeCoinPrice
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoicePartialState.Search.SearchChange
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceState
import java.math.BigDecimal
import kotlin.math.roundToInt
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Wraps the avatar in a SectionDivider whose click dispatches null, which the receiver of dispatch
 * must handle as the no-option case.
 */
@Composable
fun UserProfileEditor(isEditable:Boolean ,uriPath: Uri? = null,  userId: String, assetsAddresses: ImmutableList<UIAssetItem.UIAsset>, dispatch: (UserProfileOption?) -> Unit, editNameInputValid: Boolean, editNameInputValue: String) {
    SectionDivider(surfaceColor = isEditable,hasDivider = true , title = null, onClick = { dispatch.invoke(null) }) {
        Avatar(uriPath)
    }

}

/**
 * Coil loads the model asynchronously; a null uri falls back to the bundled drawable, and the
 * image is cropped to fill a 100dp circle.
 */
@Composable
fun Avatar(uri: Uri?) {
    Box(
        modifier = Modifier
            .size(100.dp)
    ) {
        Image(
            modifier = Modifier
                .size(100.dp)
                .clip(CircleShape),

            contentDescription = "",
            contentScale = ContentScale.Crop,
            painter = rememberAsyncImagePainter(
                model = uri ?: R.drawable.ui_mocked_avatar
            )
        )
    }

}

/**
 * isEditable is passed as the dialog's progress flag, and the cancel and confirm callbacks are
 * forwarded unchanged.
 */
@Composable
fun DeleteContactDialog(
    isEditable: Boolean,
    dismiss: () -> Unit,
    delete: () -> Unit,
) {
    ConfirmationDialog(
        title = stringResource(R.string.are_you_sure_you_want_to_delete_this_contact),
        confirmText = stringResource(R.string.ui_delete),
        isProgress = isEditable,
        onCanceled = dismiss,
        onConfirmed = delete,
        cancelText =stringResource(R.string.ui_cancel)
    )
}

/**
 * Dragging far enough left sets a flag that fires onSwipe once and then clears it. While dragging,
 * a red background fills the width, and a delete icon grows and shifts in step with the drag
 * distance.
 */
@Composable
fun SwipeableFraction(
    isEditable: Boolean,
    onSwipe: () -> Unit,
    fraction: UIItemFraction,
    content: @Composable () -> Unit
) {

    // Thresholds are converted to pixels because drag amounts and offsetX are in pixels; at
    // density 2 these are 56px and 300px.
    val defaultDragOffset = with(LocalDensity.current) { 28.dp.toPx() }
    val maxOffset = with(LocalDensity.current) { 150.dp.toPx() }
    val offsetX = remember { mutableStateOf(0f) }

    val isListItemSwipeShowed = remember { mutableStateOf(false) }
    val currentOffX = currentOffset(offsetX)
    val animatedOffset =
        remember(currentOffX) {
            // Maps the leftward drag past the default offset onto 0..1. At density 1 an offsetX of
            // -89 gives (89-28)/(150-28) = 0.5, and anything before 28px clamps to 0.
            derivedStateOf {
                ((-offsetX.value - defaultDragOffset) / (maxOffset - defaultDragOffset)).coerceIn(0f, 1f)
            }
        }

    // Icon size runs from 12dp at progress 0 to 34dp at progress 1; for example, 0.5 gives 23dp.
    val animatedRound = animateDpAsState((animatedOffset.value * 22 + 12).dp)

    val animatedDeletedItemIconTint = animateDpAsState((animatedOffset.value * 30).dp)

    val context = LocalContext.current

    // The block checks the flag itself, so onSwipe runs only while the flag is true, and clearing
    // it lets a later swipe set it again.
    EffectHost.effect(isListItemSwipeShowed.value) {
        if (isListItemSwipeShowed.value) {
            onSwipe()
            isListItemSwipeShowed.value = false
        }
    }
    Box(modifier = Modifier
        .fillMaxWidth()
        .pointerInput(isEditable) {
            detectDragGestures(
                onDragEnd = {
                    if (-offsetX.value >= maxOffset - 1) {
                        offsetX.value = 0f
                        isListItemSwipeShowed.value = true
                        return@detectDragGestures
                    }
                    if (offsetX.value <= -maxOffset) {
                        isListItemSwipeShowed.value = false
                    }
                    offsetX.value = 0f
                },
                onDrag = { _, dragAmount ->
                    if (!isListItemSwipeShowed.value) {
                        // Before a swipe, horizontal steps of 10px or less, including every
                        // leftward step, are ignored; after a swipe, only steps more negative than
                        // -10px pass.
                        if (dragAmount.x <= 10 && !isListItemSwipeShowed.value) {
                            return@detectDragGestures
                        }
                    } else {
                        if (dragAmount.x >= -10 && isListItemSwipeShowed.value) {
                            return@detectDragGestures
                        }
                    }
                    val newOffset = offsetX.value + dragAmount.x


                    if (isListItemSwipeShowed.value) {
                        // Each accepted step is added to the current offset and then shifted by a
                        // full maxOffset. At density 1, a first rightward step of 12px from 0 sets
                        // offsetX to 12-150 = -138.
                        offsetX.value = newOffset.plus(maxOffset)
                        return@detectDragGestures
                    }
                    offsetX.value = newOffset.minus(maxOffset)
                }
            )
        }) {
        // Only the height comes from the fraction, so at rest the red layer has no width set and
        // does not span the row.
        val containerModifier = Modifier.height(fraction.maskedSwipeableContainerSize)
        val shape = fraction.shape
        // the background only stretches to full width while the item is dragged
        Box(
            modifier = (if (currentOffset(offsetX) == 0f) containerModifier else containerModifier.fillMaxWidth())
                .background(
                    Color.Red,
                    RoundedCornerShape(shape.topStart, shape.topEnd, shape.bottomEnd, shape.bottomStart)
                )
                .align(Alignment.Center)
        )
        // The offset lambda reads the state during placement, so the content moves with the drag.
        Box(modifier = Modifier.offset { IntOffset(currentOffset(offsetX).roundToInt(), 0) }) {
            content.invoke()
        }
        // The icon is composed only once the row has moved left past the default offset, which
        // matches the point where the progress value rises above 0.
        if (currentOffset(offsetX) < -defaultDragOffset) {
            Box(
                modifier = Modifier
                    .size(animatedRound.value)
                    .offset { IntOffset(animatedDeletedItemIconTint.value.roundToPx(), 0) }
                    .align(Alignment.CenterEnd)
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_delete_white),
                    contentDescription = "delete",
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .size(animatedRound.value)
                )
            }
        }
    }


}

/**
 * Reads the state value, so any composable or layout lambda that calls it subscribes to offset
 * changes.
 */
fun currentOffset(offsetX: MutableState<Float>): Float = offsetX.value


@Composable
fun SwipeToDeleteItem(
    title: String,
    item: PairItem,
    fraction: UIItemFraction,
    onDelete: (Any) -> Unit,
) {
    // The clipboard and context are read here and handed to PairItemContent.
    val provider = LocalClipboardManager.current
    val localhost = LocalContext.current

    // isChecked() becomes the gesture key, and a swipe passes the item itself to onDelete.
    SwipeableFraction(
        isEditable = item.isChecked(),
        onSwipe = { onDelete(item) },
        fraction = fraction,
        content = {
            PairItemContent(fraction, item, provider, localhost, onDelete)
        }
    )

}

@Composable
private fun CoinListSurface(
    title: String,
    isEditable: Boolean,
    onFull: () -> Unit,
    coins: ImmutableList<CoinDetails> = persistentListOf(),

    ) {

    // The changed shape and white surface apply only to CoinListContent, not to the enclosing
    // theme.
    MaterialTheme(
        shapes = MaterialTheme.shapes.copy(extraLarge = RoundedCornerShape(24.dp)),
        colorScheme = MaterialTheme.colorScheme.copy(surface = Color.White),
        content = {
            CoinListContent(isEditable, onFull, coins, title)
        }
    )

}

/**
 * Each collection adds its own watcher, and awaitClose removes it when the collector cancels, so
 * the EditText stops referencing it.
 */
fun EditText.textChangesFlow(): Flow<CharSequence> = callbackFlow<CharSequence> {
    val textView = this@textChangesFlow
    val listener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            // trySend does not suspend inside the UI callback, and a null Editable is emitted as
            // an empty string.
            trySend(s ?: "")
        }
    }
    textView.addTextChangedListener(listener)
    awaitClose {
        textView.removeTextChangedListener(listener)
    }
}

@Composable
fun rememberAnnotatedText(text: String, style: TextStyle): ParagraphIntrinsics {
    // Measures the text with the current density and a font resolver built from the context. The
    // result exposes the text's intrinsic widths without laying it out.
    return ParagraphIntrinsics(
        text = text,
        style = style,
        density = LocalDensity.current,
        fontFamilyResolver = createFontFamilyResolver(LocalContext.current)
    )
}

fun NavController.navigateWithAction(
    direction: NavDirections
) = try {
    // Any exception thrown by navigate is caught and only printed, so the call returns Unit
    // whether or not navigation happened.
    navigate(direction)
} catch (e: Exception) {
    e.printStackTrace()
}

fun MutableLiveData<BigDecimal?>.setNewValueInputIfNeeded(newValueInput: BigDecimal?) {
    // BigDecimal equality includes scale, so 1.0 followed by 1.00 still triggers a write, while an
    // equal value or a repeated null does not notify observers.
    if (value != newValueInput) value = newValueInput
}

fun reduceWalletsState(action: ExchangeSelectorAction, viewState: WalletsState): WalletsState {
    // The when has a single branch, so every action only sets showExchangeSelector from
    // action.show.
    val prolog = when (action) {
        is ExchangeSelectorAction -> viewState.copy(showExchangeSelector = action.show)
    }

    // Copies the token and coin lists over from the incoming state, and always clears the selector
    // search text and closes the search.
    return prolog.copy(
        uiWalletTokens = viewState.uiWalletTokens,
        allCoins = viewState.allCoins,
        selectorSearchText = "",
        isSelectorSearchOpened = false
    )

}


fun reduceReceiveState(action: ReceiveInitialState, viewState: ReceiveState):
        ReceiveState {

    // Init stores action.coinKey as both coinKey and backCoinKey. Actions of any other type return
    // the state unchanged.
    return when (action) {

        is Init -> viewState.copy(coinKey = action.coinKey,
            coinDetails = action.coinDetails,
            hideBalances = action.isHided,
            backCoinKey = action.coinKey,
            shouldShowTronWarning = m52.e(action.coinKey) == m52.c,
            initByWallet = action.initByWallet,
            fromWallet = action.fromWallet
        )
        is InitCoins -> {

            // sortedBy is stable, so the last sort is the primary key. Tokens end up ordered by
            // shortBlockchainName and, within equal names, by short; the filtered list uses the
            // long fields in the same way.
            viewState.copy(
                uiWalletTokens = action.coins
                    .sortedBy { it.short }
                    .sortedBy { it.shortBlockchainName }
                    .toPersistentList(),
                filteredTokens = action.coins
                    .sortedBy { it.long }
                    .sortedBy { it.longBlockchainName }
                    .toPersistentList()
            )
        }
        else -> viewState
    }

}


internal fun reduceInvoiceCoinState(action: ChangeCoinState, viewState: InvoiceState): InvoiceState {

    return when(action)
    {
        is ChangeCoin -> {

            // Switching coin resets both amounts to "0" with the cursor after the digit, keeps the
            // first part of the converted pair, and blocks continuing.
            viewState.copy(coinKey = action.coinKey,
                coinDetails = action.coinDetails,
                amount = TextFieldValue("0", TextRange(1, 1)),
                convertedAmount = Pair(viewState.convertedAmount.first, TextFieldValue("0", TextRange(1, 1))),
                isAbleToContinue = false)
        }
    is ChangeCoinPrice -> {
        // A new price keeps the converted text but places the cursor at its end; for example,
        // "12.5" gets TextRange(4).
        viewState.copy(coinPrice = action.coinPrice,
            convertedAmount = Pair(
                viewState.convertedAmount.first,
                TextFieldValue(
                    viewState.convertedAmount.second.text,
                    TextRange(viewState.convertedAmount.second.text.length)
                )
            ))
    }
    else -> viewState
}

}

/**
 * Search actions rebuild filteredTokens from uiWalletTokens rather than from the previous filter,
 * so widening a query restores earlier matches.
 */
fun reduceInvoiceSearchState(action: SearchState, viewState: InvoiceState): InvoiceState =

when(action) {
        is SearchEmpty -> viewState.copy(coinSearchOpened = true)

         is SearchChange -> viewState.copy(coinSearchInput = action.input,
             filteredTokens = viewState.uiWalletTokens.filter { item ->
                item.short.contains(action.input, ignoreCase = true) ||
                        item.long.contains(action.input, ignoreCase = true) ||
                        item.longBlockchainName.contains(
                            action.input,
                            ignoreCase = true
                        ) ||
                        item.shortBlockchainName.contains(
                            action.input,
                            ignoreCase = true)
            }.toPersistentList())

    is SearchAll -> viewState.copy(filteredTokens = viewState.uiWalletTokens, coinSearchOpened = false, coinSearchInput = "")
    is SearchClear -> viewState.copy(filteredTokens = viewState.uiWalletTokens, coinSearchInput = "")
    else -> viewState
}

// MurmurHash3 32-bit block mixing step
internal fun murmurScramble(k: Int): Int {
    var k = k
    val c1 = -0x3361d2af
    val c2 = 0x1b873593
    val r1 = 15
    k *= c1
    k = Integer.rotateLeft(k, r1)
    k *= c2
    return k
}
/**
 * Runs the same multiply, rotate and multiply steps with the same constants as murmurScramble, so
 * it returns the same value for every k. Int multiplication wraps on overflow in both functions.
 */
internal fun murmurScrambleAlt(k: Int): Int {
    var k = k
    val c1 = -0x3361d2af
    val c2 = 0x1b873593
    val r1 = 15
    k *= c1
    k = Integer.rotateLeft(k, r1)
    k *= c2
    return k
}
