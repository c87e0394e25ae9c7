/*
 * Two composables render one emoji from a list, tied to the selected message's id, with clicks
 * passed straight to EmojiItem. The lazy-list variant follows the emoji with a 16 dp horizontal
 * gap. The grid variant wraps it in a box with 4 dp vertical padding.
 */
package com.walletconnect

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telrivio.wallet.ui.components.emoji.MessageID
import com.telrivio.wallet.ui.components.emoji.UIEmoji
import com.telrivio.wallet.ui.main.chat.chat.ChatState

@Composable
fun LazyItemScope.EmojiGridItem(
    emojis: List<UIEmoji>,
    selectMessageModel: ChatState.SelectMessageModel,
    onClick: (UIEmoji) -> Unit,
    index: Int
) {
    // The emoji is read by position, so an index outside emojis throws.
    val emoji = emojis[index]

    EmojiItem(
        emoji = emoji,
        messageId = MessageID(selectMessageModel.message.id),
        onClick = onClick
    )
    // The spacer follows every item, including the last, so the list ends with a trailing 16 dp
    // gap.
    Spacer(modifier = Modifier.width(16.dp))
}

@Composable
fun LazyGridItemScope.EmojiGridColumnItem(
    emojis: List<UIEmoji>,
    selectMessageModel: ChatState.SelectMessageModel,
    onClick: (UIEmoji) -> Unit,
    index: Int
) {
    val emoji = emojis[index]
    // wrapContentSize lets the emoji measure at its own size inside the cell rather than taking
    // the cell's constraints directly.
    Box(modifier = Modifier.padding(vertical = 4.dp).wrapContentSize()) {
        EmojiItem(
            emoji = emoji,
            messageId = MessageID(selectMessageModel.message.id),
            onClick = onClick
        )
    }
}
