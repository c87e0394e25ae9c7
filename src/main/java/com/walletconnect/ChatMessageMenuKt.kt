/*
 * Builds the overlay shown while a chat message is selected: a dimmed full-screen layer that
 * redraws the message, puts an emoji reaction strip or a searchable emoji grid above it, and puts
 * a menu of message actions below it. SelectMessageContent lays these parts out, choosing a
 * vertical offset from the message's reported position, the keyboard height and the measured
 * message and popup heights. FavoriteEmojisHeader and EmojiPicker each return early on opposite
 * values of isExpanded, so only one of them is drawn at a time. Taps become ChatIntent values
 * passed to the intent callback, except expanding, which goes through expand(). Expansion, search
 * focus and search text arrive as parameters, so the view changes only after the caller feeds back
 * the resulting state.
 */
@file:JvmName("ChatMessageMenuKt")

package com.walletconnect

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.components.emoji.MessageID
import com.telrivio.wallet.ui.components.emoji.UIEmoji
import com.telrivio.wallet.ui.main.chat.chat.ChatIntent
import com.telrivio.wallet.ui.main.chat.chat.ChatState
import kotlinx.collections.immutable.ImmutableList
import com.walletconnect.AppTypography as AppFonts
import com.walletconnect.ChatThemeColors as ThemeColors

/**
 * Draws one row of the action menu as a title and an icon, both taken from the action's resource
 * ids. A tap sends a MessageAction intent that carries the current clipboard manager, so the
 * handler can copy the message without its own Compose context. The caller passes the last index
 * as size, so index == size marks the final row.
 */
@Composable
fun MenuActionItem(message: ChatState.SelectMessageModel, action: ChatState.MessageActions, intent: (ChatIntent) -> Unit, index: Int, size: Int) {
    // Read during composition because CompositionLocals cannot be read inside the click lambda.
    val clipboardManager = LocalClipboardManager.current
    // The first row gets 4dp of bottom padding and every later row gets 4dp of top padding, which
    // keeps the rows evenly spaced around the dividers.
    Box(
        modifier = Modifier
            .clickable(onClick = {
                intent(ChatIntent.MessageAction(action, message, clipboardManager))
            })
            .padding(top = if (index == 0) 0.dp else 4.dp, bottom = if (index == 0) 4.dp else 0.dp)
    ) {
        Column {
            // The fixed 170dp width makes every row, and the divider under it, the same width,
            // whatever the title length.
            Row(
                modifier = Modifier.width(170.dp)
            ) {
                // The weight lets the title take the remaining width, which pushes the 20dp icon
                // to the row's end.
                Text(
                    text = stringResource(action.titleResID),
                    modifier = Modifier.weight(1f),
                    color = colorResource(action.colorResID),
                    fontSize = 16.sp,
                )

                Image(
                    painter = painterResource(action.iconResID),
                    contentDescription = "menu action ico",
                    modifier = Modifier.size(20.dp),
                    alignment = Alignment.BottomEnd
                )
            }
            // Divider below every action except the last one
            if (index != size) {
                Spacer(modifier = Modifier.height(8.dp))
                Box(
                    modifier = Modifier
                        .height(1.dp)
                        .width(170.dp)
                        .background(ThemeColors.translucentWhite)
                )
            }
        }
    }
}

/**
 * Shows the selected message's actions in a rounded popup. It is aligned to the end for the user's
 * own messages and to the start for the peer's, so it sits under the bubble it belongs to.
 */
@Composable
fun MessageEmojiPopup(
    message: ChatState.SelectMessageModel,
    intent: (ChatIntent) -> Unit,
    isMine: Boolean,
) {
    // Passed to each row as its size, so a list of three actions gives lastIndex 2 and only the
    // row with index 2 skips its divider.
    val lastIndex = message.actions.lastIndex
    AnimatedVisibility(visible = true) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = if (isMine) Alignment.End else Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .background(ThemeColors.popupBackground, RoundedCornerShape(16.dp))
                    .padding(16.dp)
            ) {
                // The rows are drawn in the order of message.actions, and each one gets its
                // position so it can decide its padding and divider.
                message.actions.forEachIndexed { index, action ->
                    MenuActionItem(message, action, intent, index, lastIndex)
                }
            }
        }
    }
}

/**
 * Top-level selection overlay. It returns nothing when no message is selected. Otherwise it stacks
 * a spacer of the computed offset, the emoji header or picker, the redrawn message and the action
 * popup in one column, over an 80% opaque tinted background.
 */
@Composable
fun SelectMessageContent(
    emojisFiltered: ImmutableList<UIEmoji>,
    favoriteEmojis: ImmutableList<UIEmoji>,
    selfAddress: String,
    isExpanded: Boolean,
    isSearchFocused: Boolean,
    peerNickName: String,
    selfNickName: String,
    expand: () -> Unit,
    searchText: String,
    minTopOffset: Float,
    onSwipe: () -> Unit,
    selectedMessage: ChatState.SelectMessageModel? = null,
    intent: (ChatIntent) -> Unit,
) {
    // A null selection draws nothing, so the caller can always call this and let the selection
    // drive visibility.
    val model = selectedMessage ?: return
    // Shared with clickable below together with indication = null, so tapping the background gives
    // no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColors.primaryBlue.copy(alpha = 0.8f))
            .clickable(interactionSource = interactionSource, indication = null) {
                // With the picker expanded, the first tap outside only collapses it, and a second
                // tap clears the selection.
                intent(if (isExpanded) ChatIntent.CollapseEmojiPicker else ChatIntent.ResetMessageSelection)
            }
    ) {
        // Keyboard inset in pixels; it is 0 while the keyboard is hidden, and the code below
        // divides it by density to compare it with dp values.
        val imeBottom = WindowInsets.ime.getBottom(LocalDensity.current)
        val configuration = LocalConfiguration.current
        val density = LocalDensity.current.density
        // These three dp values start at -1 as a sentinel for "not yet set". They are remembered,
        // so they keep their values across recompositions.
        var messageBottom by remember { mutableFloatStateOf(-1f) }
        var messageTop by remember { mutableFloatStateOf(-1f) }
        // Offset in dp from the top of the overlay to the emoji row, and the height of the spacer
        // below.
        var topOffset by remember { mutableFloatStateOf(-1f) }
        // The 10dp or 16dp gap is added to the emoji row's 60dp height and to the 254dp picker
        // height in the placement math below.
        val emojiRowSpacing = if (!isExpanded) 10 else 16

        // First placement: the emoji row sits right above the selected message
        if (messageBottom == -1f && messageTop == -1f && topOffset == -1f) {
            // 60 matches the fixed height of FavoriteEmojisHeader. Collapsed, this gives 70dp to
            // leave above the message.
            val emojiRowHeight = emojiRowSpacing + 60f
            // Example: a message at positionY 300 gives an offset of 230 when minTopOffset is 100.
            // With minTopOffset 250, 230 is too high, so the offset becomes 256 instead.
            topOffset = if (model.positionY - emojiRowHeight <= minTopOffset) 6 + minTopOffset else model.positionY - emojiRowHeight
        }
        // Move the popup up when the keyboard would cover it
        if (imeBottom != 0) {
            // Converts the keyboard height from pixels to dp, so it can be compared with
            // screenHeightDp.
            val imeHeight = imeBottom / density
            // Checks whether the space left under a 254dp picker starting at topOffset is smaller
            // than the keyboard. Example: on an 800dp screen with topOffset 400, only 146dp
            // remain, which a 300dp keyboard exceeds.
            if (imeHeight > configuration.screenHeightDp - (topOffset + 254f)) {
                // Moves the picker so its bottom sits 10dp above the keyboard. In the example this
                // is (800 - 254 - 300) - 10 = 236.
                topOffset = (configuration.screenHeightDp - 254f - imeHeight).toInt() - 10f
            }
        }
        // Keep the message and its menu inside the screen
        val popupHeight = model.actions.size * 60f + 10f + (emojiRowSpacing + 254f)
        // Before the message reports its layout, both bounds are -1, so the message adds 0 here.
        // After onGloballyPositioned fires, the next composition uses its real height. A 80dp
        // message adds 80 to the 454 above, giving 534.
        val contentHeight = messageBottom - messageTop + popupHeight
        val screenHeight = configuration.screenHeightDp.toFloat()
        // Example: topOffset 300 plus content 534 passes an 800dp screen, so the offset drops to
        // 266 and the content ends at the bottom edge.
        if (topOffset + contentHeight > screenHeight) {
            topOffset = screenHeight - contentHeight
        }
        // The clamps above can push the offset negative when the content is taller than the
        // screen; it then falls back to minTopOffset.
        if (topOffset < 0f) {
            topOffset = minTopOffset
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Center)
                .padding(horizontal = 12.dp)
        ) {
            Column {
                // Spacer.size sets both width and height. Only its height matters inside the
                // column, where it pushes everything below down by topOffset plus 10dp, and
                // animateContentSize slides that change over 150ms.
                Spacer(
                    modifier = Modifier
                        .animateContentSize(tween(durationMillis = 150, easing = LinearEasing))
                        .size((topOffset + 10f).dp)
                )

                // Holds either the favorites strip or the full picker; each child returns early on
                // the opposite isExpanded value, so exactly one is drawn.
                Box(
                    modifier = Modifier.animateContentSize(tween(durationMillis = 150, easing = LinearEasing))
                ) {
                    // The last argument tells the strip whether the message was sent by this user,
                    // and therefore which side to align to.
                    FavoriteEmojisHeader(
                        favoriteEmojis,
                        expand,
                        intent,
                        isExpanded,
                        model,
                        model.message.senderAddress == selfAddress,
                    )

                    EmojiPicker(
                        isSearchFocused, emojisFiltered, intent, searchText,
                        isExpanded, model, model.message.senderAddress == selfAddress
                    )
                }

                // Adds room between the tall picker and the message only while the picker is
                // expanded.
                if (isExpanded) {
                    Spacer(modifier = Modifier.size(8.dp))
                }

                // Redraws the selected message with swiping and every navigation callback turned
                // off. Taps on the bubble act like taps on the background, and reaction chips
                // toggle reactions.
                ChatMessageItem(
                    modifier = Modifier.onGloballyPositioned { coordinates ->
                        messageTop = coordinates.positionInRoot().y / density
                        // The bounds are stored in dp (pixels / density) because the placement
                        // math above works in dp. Writing them triggers a recomposition that
                        // reruns the screen-fit clamp with the real message height.
                        messageBottom = messageTop + coordinates.size.height / density
                    },
                    message = model.message,
                    isFirstInGroup = model.isFirstInGroup,
                    selfAddress = selfAddress,
                    onClick = { _, _, _ ->
                        intent(if (isExpanded) ChatIntent.CollapseEmojiPicker else ChatIntent.ResetMessageSelection)
                    },
                    onReactionClick = { reaction -> intent(ChatIntent.ToggleReaction(reaction)) },
                    onLongClick = { intent(ChatIntent.SelectMessage(model)) },
                    isLastInGroup = model.isLastInGroup,
                    selectedMessage = model,
                    peerNickName = peerNickName,
                    selfNickName = selfNickName,
                    onAvatarClick = {},
                    onSwipe = onSwipe,
                    isSwipeEnabled = false,
                    onImageClick = {},
                    onFileClick = {},
                    onLinkClick = {},
                    onReplyClick = {},
                )

                Spacer(modifier = Modifier.size(8.dp))

                // The user's own messages are recognised by comparing the sender address with
                // selfAddress, which also decides how the popup is aligned.
                MessageEmojiPopup(model, intent, model.message.senderAddress == selfAddress)
            }
        }
    }
}

/**
 * Collapsed reaction bar: a 60dp-tall rounded strip of favourite emojis and a drop-down arrow that
 * calls expand(). Tapping an emoji sends AddReaction for the selected message.
 */
@Composable
fun FavoriteEmojisHeader(
    favoriteEmojis: ImmutableList<UIEmoji>,
    expand: () -> Unit,
    intent: (ChatIntent) -> Unit,
    isExpanded: Boolean,
    selectedMessage: ChatState.SelectMessageModel,
    isMine: Boolean,
) {
    // Draws nothing once expanded, leaving EmojiPicker to take its place.
    if (isExpanded) return
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
    ) {
        Column(
            modifier = Modifier.align(if (isMine) Alignment.CenterEnd else Alignment.CenterStart)
        ) {
            Row(
                modifier = Modifier
                    .background(ThemeColors.popupBackground, RoundedCornerShape(16.dp))
                    .padding(10.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // wrapContentSize lets the strip shrink to fit a short favourites list instead of
                // filling the row.
                LazyRow(
                    modifier = Modifier.wrapContentSize()
                ) {
                    // Each item gets the selected message's id, so the reaction goes to that
                    // message.
                    items(favoriteEmojis) {
                        EmojiItem(
                            emoji = it,
                            id = MessageID(selectedMessage.message.id),
                            intent = intent
                        )
                    }
                }

                // Paired with indication = null so the arrow shows no ripple when tapped.
                val interactionSource = remember { MutableInteractionSource() }
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .clickable(interactionSource = interactionSource, indication = null, onClick = { expand() })
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_arrow_drop_down),
                        contentDescription = "",
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
        }
    }
}

/**
 * Expanded emoji grid with a search bar that appears when the user scrolls back toward the top or
 * focuses search. It has a fading scrollbar and shows an empty-result message when the filtered
 * list is empty. The whole panel is fixed at 254dp high, the height SelectMessageContent plans
 * for.
 */
@Composable
fun EmojiPicker(
    isSearchFocused: Boolean,
    emojis: ImmutableList<UIEmoji>,
    intent: (ChatIntent) -> Unit,
    searchText: String,
    isExpanded: Boolean,
    selectedMessage: ChatState.SelectMessageModel,
    isMine: Boolean,
) {
    // Draws nothing while collapsed.
    if (!isExpanded) return

    val gridState = rememberLazyGridState()
    // Tracks whether the grid is being scrolled back towards its start
    var previousIndex by remember(gridState) { mutableIntStateOf(gridState.firstVisibleItemIndex) }
    // Both previous values are keyed on gridState, so they reset if a new grid state is created.
    var previousScrollOffset by remember(gridState) { mutableIntStateOf(gridState.firstVisibleItemScrollOffset) }
    val isScrollingUp = remember(gridState) {
        // The .also block below updates the previous values inside the derived state, so each read
        // compares against the last evaluation, not against the initial position.
        derivedStateOf {
            // A change of the first visible row decides the direction. Example: going from index
            // 16 to 8 means scrolling up.
            if (previousIndex != gridState.firstVisibleItemIndex) {
                previousIndex > gridState.firstVisibleItemIndex
            } else {
                // Within the same row, an equal offset also counts as up. So on first display,
                // when nothing has moved, the result is true and the search bar is shown.
                previousScrollOffset >= gridState.firstVisibleItemScrollOffset
            }.also {
                previousIndex = gridState.firstVisibleItemIndex
                previousScrollOffset = gridState.firstVisibleItemScrollOffset
            }
        }
    }.value

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(254.dp)
            .animateContentSize(tween(durationMillis = 200, easing = LinearEasing))
    ) {
        // Top padding is dropped while the search bar is hidden, so the grid starts at the panel's
        // top edge.
        Column(
            modifier = Modifier
                .align(if (isMine) Alignment.CenterEnd else Alignment.CenterStart)
                .wrapContentWidth()
                .height(254.dp)
                .background(ThemeColors.popupBackground, RoundedCornerShape(16.dp))
                .padding(
                    start = 8.dp,
                    top = if (!isScrollingUp && !isSearchFocused) 0.dp else 16.dp,
                    end = 8.dp,
                    bottom = 16.dp
                )
        ) {
            AnimatedVisibility(
                visible = isScrollingUp || isSearchFocused,
                enter = expandVertically(),
                exit = shrinkVertically()
            ) {
                EmojiSearchBar(isSearchFocused, searchText, intent)
            }

            // This 16dp gap appears and disappears together with the search bar above, under the
            // same condition.
            if (isScrollingUp || isSearchFocused) {
                Spacer(modifier = Modifier.height(16.dp))
            }

            Row(
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // A non-empty list is needed to draw the grid. The scrollbar math below also
                // divides by the item count.
                if (emojis.isNotEmpty()) {
                    val scrollbarWidth = 2.dp
                    // Fades the scrollbar in to 0.9 within 150ms after a 150ms delay once
                    // scrolling starts. When scrolling stops, it waits 2000ms and then fades out
                    // over 200ms.
                    val scrollbarAlpha by animateFloatAsState(
                        targetValue = if (gridState.isScrollInProgress) 0.9f else 0f,
                        animationSpec = tween(
                            durationMillis = if (gridState.isScrollInProgress) 150 else 200,
                            delayMillis = if (!gridState.isScrollInProgress) 2000 else 150
                        ),
                        label = ""
                    )
                    // Eight fixed columns. The grid's own height matches the panel, so scrolling
                    // happens inside the grid and does not resize the panel.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(8),
                        modifier = Modifier
                            .wrapContentWidth()
                            .height(254.dp)
                            .drawWithContent {
                                // The scrollbar is drawn after the content, so it lies on top of
                                // the emojis at the right edge.
                                drawContent()
                                // Thin vertical scrollbar that fades out when scrolling stops
                                val firstVisibleIndex = gridState.layoutInfo.visibleItemsInfo.firstOrNull()?.index
                                // Drawing continues while the fade-out alpha is above zero, not
                                // only while scrolling, so the bar can fade out. A null index
                                // means no items are laid out.
                                if ((gridState.isScrollInProgress || scrollbarAlpha > 0f) && firstVisibleIndex != null) {
                                    // Divides the drawn height (in pixels) evenly over all items.
                                    // Example: 200 items in a 254-pixel area give 1.27 per item.
                                    val elementHeight = size.height / gridState.layoutInfo.totalItemsCount
                                    // The thumb's top follows the first visible item. In the
                                    // example, index 80 puts it at 101.6.
                                    val scrollbarOffsetY = firstVisibleIndex * elementHeight
                                    // The thumb's length is proportional to how many items are
                                    // visible. In the example, 48 visible items make it about 61
                                    // long.
                                    val scrollbarHeight = gridState.layoutInfo.visibleItemsInfo.size * elementHeight
                                    drawRect(
                                        color = Color.Gray,
                                        topLeft = Offset(size.width - scrollbarWidth.toPx(), scrollbarOffsetY),
                                        size = Size(scrollbarWidth.toPx(), scrollbarHeight),
                                        alpha = scrollbarAlpha
                                    )
                                }
                            },
                        state = gridState,
                        horizontalArrangement = Arrangement.spacedBy(2.dp)
                    ) {
                        items(emojis) {
                            EmojiItem(
                                emoji = it,
                                id = MessageID(selectedMessage.message.id),
                                intent = intent
                            )
                        }
                    }
                } else {
                    // Empty-result placeholder, shown when the search filter matches no emoji.
                    Box(
                        modifier = Modifier
                            .wrapContentWidth()
                            .height(168.dp)
                    ) {
                        Column(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .fillMaxWidth()
                                .height(168.dp),
                            verticalArrangement = Arrangement.Center
                        ) {
                            Text(
                                text = "👀",
                                fontSize = 34.sp,
                                modifier = Modifier.fillMaxWidth(),
                                textAlign = TextAlign.Center
                            )

                            Spacer(modifier = Modifier.size(4.dp))

                            Text(
                                text = stringResource(R.string.ui_chat_emoji_not_found),
                                modifier = Modifier.fillMaxWidth(),
                                color = ThemeColors.secondaryText,
                                fontSize = 16.sp,
                                fontFamily = AppFonts.medium,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * One tappable emoji glyph. A tap sends AddReaction with this emoji and the given message id,
 * whether the item sits in the favourites strip or in the full grid.
 */
@Composable
fun EmojiItem(
    emoji: UIEmoji,
    id: MessageID,
    intent: (ChatIntent) -> Unit
) {
    val emojiTextSize = 24.sp

    Text(
        text = emoji.emoji,
        fontSize = emojiTextSize,
        modifier = Modifier.clickable { intent(ChatIntent.AddReaction(emoji, id)) },
        textAlign = TextAlign.Center
    )
}

/**
 * Rounded search field that shows a placeholder until focused. While focused, it swaps in an
 * editable single-line field, a clear button and a Cancel label. Focus is not held locally: the
 * caller's focused flag decides which form is drawn, and taps report back through onClick and
 * backClick.
 */
@Composable
fun SearchTextField(
    searchValue: String,
    onValueChange: (String) -> Unit,
    backClick: () -> Unit,
    clearClick: () -> Unit,
    focused: Boolean,
    placeholder: String = stringResource(R.string.ui_search_text_edit_hint),
    horizontalPadding: Dp,
    cornerRadius: Dp,
    onClick: () -> Unit,
) {
    // Remembered so the same requester stays attached to the text field across recompositions.
    val focusRequester = remember { FocusRequester() }
    // Runs when focused changes and after the composition is applied, so the BasicTextField
    // carrying the requester already exists when focus is requested. This brings up the keyboard
    // without a second tap.
    LaunchedEffect(focused) {
        if (focused) focusRequester.requestFocus()
    }

    Row {
        // A tap anywhere on the rounded box calls onClick, which is how the unfocused placeholder
        // asks to become focused.
        Box(
            modifier = Modifier
                .weight(1f)
                .height(35.dp)
                .padding(horizontal = horizontalPadding)
                .background(ThemeColors.searchFieldBackground, RoundedCornerShape(cornerRadius))
                .clickable { onClick() }
        ) {
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(start = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_search_field),
                    contentDescription = null
                )

                Spacer(modifier = Modifier.width(6.dp))

                // The editable field exists only while focused; otherwise plain placeholder text
                // is drawn in its place.
                if (focused) {
                    BasicTextField(
                        value = searchValue,
                        onValueChange = { onValueChange(it) },
                        modifier = Modifier
                            .focusRequester(focusRequester)
                            .weight(1f),
                        textStyle = TextStyle(
                            color = ThemeColors.primaryText,
                            fontSize = 16.sp,
                            fontFamily = AppFonts.regular
                        ),
                        singleLine = true,
                        cursorBrush = SolidColor(ThemeColors.cursor)
                    )

                    // The tap area stays in place when the field is empty, and only the cross icon
                    // is hidden. A tap on the empty area still calls clearClick.
                    Box(
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(start = 8.dp, top = 8.dp, end = 12.dp, bottom = 8.dp)
                            .clickable { clearClick() }
                    ) {
                        if (searchValue.isNotEmpty()) {
                            Image(
                                painter = painterResource(R.drawable.ic_clear_search_cross),
                                contentDescription = "",
                                modifier = Modifier
                                    .align(Alignment.CenterEnd)
                                    .size(15.dp),
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                } else {
                    Text(
                        text = placeholder,
                        style = TextStyle(
                            color = ThemeColors.hintText,
                            fontSize = 16.sp,
                            fontFamily = AppFonts.regular
                        )
                    )
                }
            }
        }

        // The Cancel label is shown only while focused; tapping it calls backClick.
        if (focused) {
            Box(
                modifier = Modifier
                    .height(35.dp)
                    .padding(start = 12.dp, end = 16.dp)
                    .clickable { backClick() }
            ) {
                Text(
                    text = stringResource(R.string.ui_cancel),
                    modifier = Modifier.align(Alignment.Center),
                    color = ThemeColors.primaryText,
                    fontSize = 16.sp
                )
            }
        }
    }
}

/**
 * Wires SearchTextField to chat intents. Typing sends SearchEmoji with the new text, and clear
 * sends SearchEmoji with "". Cancel sends SearchFocusChanged(false), and tapping the field sends
 * SearchFocusChanged(true). The field is surrounded by 8dp spacers.
 */
@Composable
fun EmojiSearchBar(isSearchFocused: Boolean, searchText: String, intent: (ChatIntent) -> Unit) {
    Spacer(modifier = Modifier.height(8.dp))

    // focused comes from the state fed back after SearchFocusChanged, so the field only turns
    // editable once that intent has been handled.
    SearchTextField(
        searchValue = searchText,
        onValueChange = { intent(ChatIntent.SearchEmoji(it)) },
        backClick = { intent(ChatIntent.SearchFocusChanged(false)) },
        clearClick = { intent(ChatIntent.SearchEmoji("")) },
        focused = isSearchFocused,
        placeholder = stringResource(R.string.ui_search_text_edit_hint),
        horizontalPadding = 0.dp,
        cornerRadius = 12.dp,
        onClick = { intent(ChatIntent.SearchFocusChanged(true)) },
    )

    Spacer(modifier = Modifier.height(8.dp))
}
