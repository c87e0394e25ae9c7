/*
 * Compose pieces for a wallet's receive-invoice screen and chain list, a collapsing-toolbar
 * layout, two state reducers, and date helpers. CollapsingToolbarScreen wires a ScrollStrategy's
 * nested-scroll connection and a CollapsingToolbarMeasurePolicy around one toolbar slot and one
 * body slot. Both read and share a remembered toolbar-shown flag, and ConditionalDivider and
 * ToolbarVisibilityEffect consult the same state. The reducers are pure: each returns a copied
 * state built from an action and the previous state. The date helpers build a new SimpleDateFormat
 * on every call, and every pattern here except parseIsoDate's formats in the device's default
 * locale.
 */
@file:JvmName("InvoiceComposables")

package com.walletconnect

import android.util.Patterns
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.transactions.history.WalletUIUtils.formatAddress
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoicePartialState
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceState
import com.telrivio.wallet.utils.views.toolbar.CollapsingToolbarMeasurePolicy
import com.telrivio.wallet.utils.views.toolbar.ScrollStrategy
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

@Composable
fun ChainsToolbar(
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
) {
    // The title and the close button sit at opposite ends of a full-width row, and both are
    // centred vertically.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            stringResource(R.string.ui_chains),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(
                color = primaryBlue,
                fontSize = 20.sp,
                fontFamily = titleFont
            )
        )
        // The close button is drawn as a white circle: 10dp of padding on each side of a 10dp icon
        // gives a 30dp circle.
        Box(
            modifier = Modifier
                .background(white, CircleShape)
                .padding(10.dp)
                .clickable { onClose() }
        ) {
            Image(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier.size(10.dp),
            )
        }
    }
}

@Composable
fun CollapsingToolbarScreen(
    modifier: Modifier,
    state: ScrollableLayoutState,
    scrollStrategy: ScrollStrategy,
    flingThreshold: FlingThreshold? = null,
    canScrollBackward: Boolean = true,
    canScrollForward: Boolean = true,
    contentModifier: Modifier = Modifier,
    isToolbarVisible: Boolean = true,
    showDivider: Boolean = false,
    toolbar: @Composable CollapsingToolbarScope.() -> Unit,
    body: @Composable ToolbarScaffoldScope.() -> Unit,
) {
    // The fling behaviour and the layout direction are read once per composition and fed into the
    // nested-scroll connection and the measure policy below.
    val flingBehavior = ScrollableDefaults.flingBehavior()
    val layoutDirection = LocalLayoutDirection.current

    // Only state and scrollStrategy are keys, so passing a different flingThreshold later does not
    // rebuild the connection.
    val nestedScrollConnection = remember(state, scrollStrategy) {
        scrollStrategy.create(state, flingBehavior, flingThreshold)
    }

    val loader = state.loader
    val toolbarScrollState = rememberScrollState()

    // This flag starts as true and survives recomposition. The MutableState object itself goes to
    // the measure policy, while this function reads its current value for the visibility effect
    // and the scroll condition.
    val isToolbarShown = remember { mutableStateOf(true) }

    ToolbarVisibilityEffect(canScrollForward, isToolbarShown.value, state)

    // Nested scrolling is attached only while the toolbar is allowed to react to it.
    val layoutModifier = modifier.then(
        if (canScrollBackward && (canScrollForward || !isToolbarShown.value)) {
            // For example, canScrollBackward = true and canScrollForward = false with the toolbar
            // still shown leaves nested scrolling detached until the flag turns false.
            Modifier.nestedScroll(nestedScrollConnection)
        } else {
            Modifier
        }
    )

    // The policy is rebuilt whenever the state, the strategy, the loader or the layout direction
    // changes.
    val measurePolicy = remember(state, scrollStrategy, loader, layoutDirection) {
        CollapsingToolbarMeasurePolicy(scrollStrategy, loader, isToolbarShown, state, layoutDirection)
    }

    // Layout passes its measurables to the policy in emission order: the toolbar block comes first
    // and the body second.
    Layout(
        content = {
            CollapsingToolbar(contentModifier, isToolbarVisible, loader) {
                // The divider is emitted before the caller's toolbar content, inside the same
                // collapsing toolbar.
                ConditionalDivider(canScrollBackward, showDivider, loader, toolbarScrollState)
                toolbar()
            }

            ToolbarScaffoldScopeInstance.body()
        },
        modifier = layoutModifier,
        measurePolicy = measurePolicy
    )
}

@Composable
fun InvoicePreview(
    uiState: InvoiceState,
    modifier: Modifier = Modifier,
) {
    // 101.5dp is the inner size of the 125.5dp frame below after 12dp of padding on each side, so
    // the QR bitmap fills that area. At density 2.0 this rounds to 203px.
    val qrSize = with(LocalDensity.current) { 101.5.dp.toPx() }.roundToInt()

    Column(modifier = modifier.padding(24.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_invoice_logo),
                contentDescription = null,
                modifier = Modifier,
            )
            Box(
                modifier = Modifier
                    .size(125.5.dp)
                    .border(1.dp, primaryBlue.copy(alpha = 0.07f), RoundedCornerShape(24.dp))
                    .padding(12.dp),
                contentAlignment = Alignment.Center
            ) {
                // The QR bitmap is built from the wallet address each time this block recomposes.
                val bitmap = createQrBitmap(qrSize, uiState.address)
                Image(
                    painter = BitmapPainter(bitmap.asImageBitmap()),
                    contentDescription = null,
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            stringResource(R.string.ui_invoice_preview_amount),
            style = TextStyle(
                color = primaryBlue,
                fontSize = 10.sp,
                fontFamily = labelFont,
                textAlign = TextAlign.Right
            ),
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The amount text is followed by the coin's short name, or by nothing when coinDetails is
        // null.
        Text(
            stringResource(
                R.string.format_currency,
                uiState.amount.content.text,
                uiState.coinDetails?.short ?: ""
            ),
            style = TextStyle(
                color = primaryBlue,
                fontSize = 24.sp,
                fontFamily = amountFont,
                textAlign = TextAlign.Start
            ),
        )
        Spacer(modifier = Modifier.height(16.dp))
        Divider(
            modifier = Modifier,
            color = white,
            thickness = 0.5.dp
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            uiState.title,
            style = TextStyle(
                color = primaryBlue,
                fontSize = 16.sp,
                fontFamily = titleFont
            ),
        )
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                Text(
                    stringResource(R.string.ui_invoice_preview_date),
                    style = TextStyle(
                        color = secondaryGray,
                        fontSize = 10.sp,
                        fontFamily = labelFont
                    ),
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    uiState.dueDate,
                    style = TextStyle(
                        color = primaryBlue,
                        fontSize = 12.sp,
                        fontFamily = valueFont,
                        lineHeight = 14.sp
                    ),
                )
            }
            Spacer(modifier = Modifier.width(50.dp))
            Column {
                Text(
                    stringResource(R.string.ui_invoice_preview_from),
                    style = TextStyle(
                        color = secondaryGray,
                        fontSize = 10.sp,
                        fontFamily = labelFont
                    ),
                )
                Spacer(modifier = Modifier.height(4.dp))

                // A blank ENS name falls back to the shortened form of the wallet address.
                val displayName = if (uiState.ens.isBlank()) {
                    formatAddress(uiState.address)
                } else {
                    uiState.ens
                }

                Text(
                    displayName,
                    style = TextStyle(
                        color = primaryBlue,
                        fontSize = 12.sp,
                        fontFamily = valueFont,
                        lineHeight = 14.sp
                    ),
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The comment label and its text appear only when the description has non-whitespace
        // content, and the text is capped at ten lines.
        if (uiState.description.isNotBlank()) {
            Text(
                stringResource(R.string.ui_invoice_preview_comment),
                style = TextStyle(
                    color = secondaryGray,
                    fontSize = 10.sp,
                    fontFamily = labelFont
                ),
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                uiState.description,
                maxLines = 10,
                style = TextStyle(
                    color = primaryBlue,
                    fontSize = 12.sp,
                    fontFamily = valueFont,
                    lineHeight = 14.sp
                ),
            )
        }
    }
}

@Composable
fun ChainsSheet(
    chains: List<ChainItem>,
    onClose: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        ChainsToolbar(
            onClose = { onClose() }
        )
        Spacer(modifier = Modifier.height(20.dp))
        HorizontalDivider(
            modifier = Modifier,
            thickness = 0.5.dp,
            color = Color(0x4DEBEBEB)
        )
        // The list grows with its content up to 300dp and scrolls past that. An empty chains list
        // renders no rows.
        LazyColumn(
            modifier = Modifier.heightIn(max = 300.dp),
            contentPadding = PaddingValues(top = 4.dp, bottom = 12.dp)
        ) {
            // Each ChainItem gets one ChainListItem row, in list order.
            items(chains) { chain ->
                ChainListItem(chain)
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * Both Boolean flags must be true, and the loader must report a measured height, for anything to
 * be drawn.
 */
@Composable
fun ConditionalDivider(
    showDivider: Boolean,
    enabled: Boolean,
    loader: Loader,
    scrollState: ScrollState
) {
    // Int.MAX_VALUE means the toolbar height has not been measured yet.
    val shouldShowDivider =
        showDivider && enabled && loader.height() != Int.MAX_VALUE

    if (shouldShowDivider) {
        // The empty box is as tall as the loader, converted from px to dp, and scrolls with the
        // given ScrollState.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(with(LocalDensity.current) { loader.height().toDp() })
                .verticalScroll(scrollState)
        )
    }
}

fun createDateFormat(pattern: String): SimpleDateFormat {
    // The formatter uses the default locale, because no Locale is passed.
    return SimpleDateFormat(pattern)
}

@Composable
fun ToolbarVisibilityEffect(
    isVisible: Boolean,
    isToolbarShown: Boolean,
    state: ScrollableLayoutState
) {
    // The effect exists only while forward scrolling is impossible. It is keyed on the shown flag,
    // so it reruns when that flag changes and then hides the layout once the flag is false.
    if (!isVisible) {
        LaunchedEffect(isToolbarShown) {
            if (!isToolbarShown) {
                state.hide()
            }
        }
    }
}

/**
 * Both dates are formatted as day.month.year in the default time zone and compared as strings.
 * This means 23:59 and 00:01 of the same day match, while 23:59 and 00:01 of the next day do not.
 */
fun isToday(date: Date): Boolean {
    val today = Date()
    val todayStr = formatDate("dd.MM.yyyy", today)
    val dateStr = formatDate("dd.MM.yyyy", date)
    return todayStr == dateStr
}

fun parseIsoDate(s: String): Date? {
    return try {
        // The trailing z accepts a general time-zone designator. A text the pattern cannot read
        // yields null instead of throwing.
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz", Locale.getDefault()).parse(s)
    } catch (e: ParseException) {
        null
    }
}

fun reduceInvoiceState(
    action: InvoicePartialState,
    viewState: InvoiceState
): InvoiceState {
    return when (action) {
        is InvoicePartialState.Email.ChangeEmail -> {
            val email = action.email

            val isAbleToSendEmail = Patterns.EMAIL_ADDRESS
                .matcher(action.email.content.text.trim())
                .matches()

            viewState.copy(
                isAbleToSendEmail = isAbleToSendEmail,
                email = email,
            )
        }

        is InvoicePartialState.Loading -> {
            // While loading, the email field is disabled and sending is blocked. When loading
            // ends, send-ability is taken from isAbleToContinue, which replaces the value set by
            // ChangeEmail. For example, loading = false with isAbleToContinue = true gives
            // isAbleToSendEmail = true.
            val isEmailEnabled = !action.loading
            val isLoading = action.loading
            val isAbleToSendEmail = viewState.isAbleToContinue && !action.loading

            viewState.copy(
                isAbleToSendEmail = isAbleToSendEmail,
                isEmailEnabled = isEmailEnabled,
                isLoading = isLoading,
            )
        }

        // InvoicePartialState is open, so the other changes leave the state as it is.
        else -> viewState
    }
}

fun reduceValidationState(
    action: ValidationAction,
    viewState: AccountSettingsState,
): AccountSettingsState {
    // Start sets loading to true and Finish sets it to false. Any other ValidationAction throws
    // NoWhenBranchMatchedException, and the state is not changed.
    val loading = when (action) {
        ValidationAction.Start -> true
        ValidationAction.Finish -> false
        else -> throw NoWhenBranchMatchedException()
    }

    return viewState.copy(
        loading = loading
    )
}

/**
 * The calendar is changed in place to midnight of its current day in its own time zone. The date
 * fields are left alone.
 */
fun clearTimeOfDay(calendar: Calendar) {
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
}

fun formatDate(format: String, date: Date): String {
    // The argument order is swapped here, and the call then delegates with the default locale.
    return formatDateDefaultLocale(date, format)
}

fun formatDateWithLocale(date: Date, format: String, locale: Locale): String {
    // Each call builds its own SimpleDateFormat, so no formatter instance is shared between calls.
    return SimpleDateFormat(format, locale).format(date)
}

fun formatDateDefaultLocale(date: Date, format: String): String {
    return formatDateWithLocale(date, format, Locale.getDefault())
}

fun formatDateDotted(date: Date): String {
    // The pattern is fixed to digits and dots, and the formatter uses the default locale and time
    // zone.
    val dateFormat = SimpleDateFormat("dd.MM.yyyy")
    return dateFormat.format(date)
}

// UTF-8 continuation bytes (0x80..0xBF) are -128..-65 as signed bytes.
fun isUtf8LeadByte(b: Byte): Boolean = b > -65
