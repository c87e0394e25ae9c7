/*
 * Builds the Compose pieces of the new-chat bottom sheet: a search field, an invalid-address
 * notice, an empty state with a share button, a header with a scan icon and a list of users. User
 * actions leave these functions as NewChatIntent values through onIntent callbacks, so the
 * caller's state owner decides what changes. NewChatScreen sits between the sheet content and the
 * caller: it turns OpenChat into encoded chat data for openChat and passes every other intent on
 * unchanged. The paste path reads the clipboard only when its menu item is clicked, so no
 * clipboard read happens during composition.
 */
@file:JvmName("NewChatComponents")

package com.telrivio.wallet.ui.main.chat.new_chat

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrivio.wallet.R
import com.walletconnect.AccentColor
import com.walletconnect.ActionButton
import com.walletconnect.AlertColor
import com.walletconnect.AmountValue
import com.walletconnect.BottomSheetContainer
import com.walletconnect.PrimaryFontFamily
import com.walletconnect.PrimaryTextColor
import com.walletconnect.SearchBarWithSource
import com.walletconnect.SearchField
import com.walletconnect.SecondaryFontFamily
import com.walletconnect.SecondaryTextColor
import com.walletconnect.SectionDivider
import com.walletconnect.TertiaryFontFamily
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

@Composable
fun NewChatScreen(
    state: NewChatState,
    onIntent: (NewChatIntent) -> Unit,
    openChat: (ChatDetailData) -> Unit
) {
    // Whether the sheet is shown comes only from state; a dismiss just sends
    // DismissNewChatBottomSheet, so the sheet closes only once the state owner clears
    // shouldShowNewChatBottomSheet.
    BottomSheetContainer(
        isVisible = state.shouldShowNewChatBottomSheet,
        isFullScreen = false,
        onDismissRequest = { onIntent(NewChatIntent.DismissNewChatBottomSheet) }
    ) {
        // The content gets a wrapped callback, so OpenChat never reaches the outer onIntent: its
        // address and name go through encodeChatData and then to openChat, while all other intents
        // are forwarded as they are.
        NewChatContentLambda(
            state = state,
            onIntent = { intent ->
                when (intent) {
                    is NewChatIntent.OpenChat -> openChat(
                        encodeChatData(
                            address = intent.address,
                            name = intent.name
                        )
                    )
                    else -> onIntent(intent)
                }
            }
        )
    }
}

/**
 * Shows the search bar with a menu that has a single Paste item, opened by holding a press on the
 * bar. Picking Paste hands off to onPasteRequested, so this function never touches the clipboard
 * itself.
 */
@Composable
fun PasteableTextField(
    supportingText: AmountValue,
    onIntent: (NewChatIntent) -> Unit,
    isOpenSearch: Boolean,
    onPasteRequested: () -> Unit
) {
    // Kept with remember so the menu stays open across recompositions; the long-press coroutine
    // sets it to true, and a dismiss or a click on Paste sets it back to false.
    val showPasteMenu = remember { mutableStateOf(false) }
    // The same source is passed to SearchBarWithSource, so presses on the bar are the ones seen by
    // the collector below.
    val interactionSource = remember { MutableInteractionSource() }
    val viewConfiguration = LocalViewConfiguration.current

    // A long press on the field opens the paste menu
    LaunchedEffect(interactionSource) {
        // collectLatest cancels the running block when the next interaction arrives, so a release
        // or cancel before the timeout cancels the delay and the menu stays closed; only a press
        // held for the whole long-press timeout opens it.
        interactionSource.interactions.collectLatest { interaction ->
            if (interaction is PressInteraction.Press) {
                delay(viewConfiguration.longPressTimeoutMillis)
                showPasteMenu.value = true
            }
        }
    }

    Box {
        // Typed text goes out as SearchAccount carrying the new query, and the other two callbacks
        // send CloseSearch and ClearSearch.
        SearchBarWithSource(
            interactionSource,
            supportingText,
            isOpenSearch,
            { newQuery -> onIntent(NewChatIntent.SearchAccount(newQuery)) },
            { onIntent(NewChatIntent.CloseSearch) },
            { onIntent(NewChatIntent.ClearSearch) }
        )

        // The shape override reaches only the menu inside this block; a Material3 DropdownMenu
        // takes its container shape from extraSmall, so its corners become 25 percent rounded.
        MaterialTheme(
            shapes = MaterialTheme.shapes.copy(extraSmall = RoundedCornerShape(25))
        ) {
            DropdownMenu(
                expanded = showPasteMenu.value,
                onDismissRequest = { showPasteMenu.value = false }
            ) {
                // The menu is closed before onPasteRequested runs, so it does not stay open while
                // the paste is handled.
                DropdownMenuItem(
                    text = { Text(text = stringResource(android.R.string.paste)) },
                    onClick = {
                        showPasteMenu.value = false
                        onPasteRequested()
                    }
                )
            }
        }
    }
}

@Composable
fun InvalidAddressMessage() {
    // IntrinsicSize.Min gives the row the height of its tallest child, either the 48 dp circle or
    // the two text lines, so the column's fillMaxHeight plus Arrangement.Center can centre the
    // text against the icon.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(horizontal = 16.dp, vertical = 17.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(48.dp)
                .background(AlertColor.copy(alpha = (AlertColor.alpha * 0.07).toFloat()), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(R.drawable.ic_alert_rd),
                contentDescription = "invalid address",
                modifier = Modifier.width(16.dp).height(14.dp)
            )
        }

        // weight(1f) gives the text the width left after the icon, so the one-line title is cut
        // with an ellipsis at the row's edge.
        Column(
            modifier = Modifier.fillMaxHeight().weight(1f),
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = stringResource(R.string.ui_invalid_address),
                modifier = Modifier.padding(start = 12.dp),
                color = PrimaryTextColor,
                fontSize = 16.sp,
                fontFamily = PrimaryFontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Text(
                text = stringResource(R.string.ui_specify_address_related_to, "ETH"),
                modifier = Modifier.padding(start = 12.dp),
                color = SecondaryTextColor,
                fontSize = 14.sp,
                fontFamily = SecondaryFontFamily,
                maxLines = 1
            )
        }
    }
}

@Composable
fun NewChatSearchField(
    isOpenSearch: Boolean,
    isKeyboardShown: Boolean,
    searchText: AmountValue,
    onIntent: (NewChatIntent) -> Unit
) {
    // The clipboard is read on click, so a paste sends what the clipboard holds at that moment.
    // The text is null when the clipboard is empty or holds no text.
    val clipboardManager = LocalClipboardManager.current

    // The short hint field shows only when search is closed and the keyboard is hidden; if either
    // is true, for example search open with the keyboard down, the editable bar with its paste
    // menu shows instead.
    if (!isOpenSearch && !isKeyboardShown) {
        SearchField(
            value = stringResource(R.string.new_chat_search_hint),
            onClick = { onIntent(NewChatIntent.OpenSearch) }
        )
    } else {
        Spacer(modifier = Modifier.height(8.dp))
        PasteableTextField(
            supportingText = searchText,
            onIntent = onIntent,
            isOpenSearch = isKeyboardShown,
            onPasteRequested = { onIntent(NewChatIntent.PasteAddress(clipboardManager.getText()?.text)) }
        )
        Spacer(modifier = Modifier.height(8.dp))
    }

    // This spacing and the divider come after both branches, so the line under the search area
    // stays put when the field switches form.
    Spacer(modifier = Modifier.height(12.dp))
    SectionDivider()
}

/**
 * The share button sends accountLink as plain text; a caller that passes none shares the literal
 * default. The context is used only to start the share chooser.
 */
@Composable
fun EmptyState(context: Context, accountLink: String = "accountLink") {
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.new_chat_empty_state_title),
            modifier = Modifier.fillMaxWidth(),
            color = PrimaryTextColor,
            fontSize = 20.sp,
            fontFamily = PrimaryFontFamily,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.new_chat_empty_state_message),
            modifier = Modifier.padding(start = 10.dp),
            color = SecondaryTextColor,
            fontSize = 16.sp,
            fontFamily = TertiaryFontFamily,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The trailing lambda is the button's click action, so the share intent is built only when
        // the button is pressed.
        ActionButton(
            Modifier.height(54.dp),
            stringResource(R.string.new_chat_empty_state_share_link),
            AccentColor,
            true,
            R.drawable.ic_preview_share
        ) {
            // ACTION_SEND with type text/plain and the link in EXTRA_TEXT lets any app that
            // accepts shared text receive it.
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, accountLink)
            }
            // Wrapping the intent in createChooser with a null title makes the system show its app
            // picker.
            context.startActivity(Intent.createChooser(shareIntent, null))
        }
    }
}

@Composable
fun NewChatHeader(onScanClick: () -> Unit) {
    // The title and the icon share one Box, so the icon is laid over the full-width centred title
    // at its right edge without moving the title off centre.
    Box(modifier = Modifier.padding(bottom = 16.dp)) {
        Box {
            Text(
                text = stringResource(R.string.new_chat_title),
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp),
                color = PrimaryTextColor,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = SecondaryFontFamily,
                textAlign = TextAlign.Center
            )
        }

        // Only the icon is clickable, so a tap on the title does not call onScanClick.
        Icon(
            painter = painterResource(R.drawable.ic_scanner),
            contentDescription = "qr",
            modifier = Modifier
                .padding(end = 20.dp)
                .align(Alignment.CenterEnd)
                .clickable { onScanClick() },
            tint = SecondaryTextColor
        )
    }
}

@Composable
fun NewChatList(
    users: List<NewChatPresentationData>,
    onItemClick: (NewChatPresentationData) -> Unit
) {
    LazyColumn(contentPadding = PaddingValues(16.dp)) {
        // Items are keyed by name, so each name must be unique in users: LazyColumn rejects two
        // items with the same key. The key also lets each row's state move with its user when the
        // list order changes.
        items(
            items = users,
            key = { user -> user.name }
        ) { user ->
            NewChatItemLambda(user = user, onClick = { onItemClick(user) })
        }
    }
}
