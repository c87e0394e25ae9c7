/*
 * Renders one lazy-list chat item. It decides whether to show the author header, draws
 * ChatMessageBubble with callbacks bound to this message, adds a centred date label when the
 * adjacent message falls on another day, and adds a spacer after the last item. The constructor
 * captures list data, callbacks and UI state; invoke receives the item scope and index. The
 * message comes from messages but its neighbours come from sortedMessages at the same index, so
 * both lists must share order for the comparisons to hold.
 */
package com.walletconnect

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.telrivio.wallet.ui.main.chat.chat.ChatFragment
import com.telrivio.wallet.ui.main.chat.chat.ChatState
import kotlinx.coroutines.CoroutineScope

class ChatMessageListItem(
    val messages: List<ChatMessage>,
    val sortedMessages: List<ChatMessage>,
    val topic: String,
    val deleteMessage: Function1<ChatMessage, Unit>,
    val replyMessage: Function1<ChatMessage, Unit>,
    val selectModel: ChatState.SelectMessageModel,
    val address: String,
    val topicAddress: String,
    val spacerModifier: Modifier,
    val selectedMessageState: MutableState<ChatMessage?>,
    val fragment: ChatFragment,
    val scope: CoroutineScope,
    val listState: LazyListState,
    val state: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException when index lies outside messages.
        val message = messages[index]
        // getOrNull gives null past either end, so the first and last items compare against null.
        val next = sortedMessages.getOrNull(index + 1)
        val nextTime = next?.dateWithoutTime
        val current = sortedMessages.getOrNull(index - 1)
        val nextDate = current?.dateWithoutTime
        // At index 0 current is null, so showUser is true whenever the message has a non-null
        // author or date; otherwise it is true when the author differs from the item at index-1,
        // or the day does.
        val showUser = current?.author != message.author || nextDate != message.dateWithoutTime

        // Only the remembered lambdas survive recomposition: the MessageEventLambda ones are
        // rebuilt when deleteMessage changes, and StateUpdater is kept for the item's lifetime;
        // all others are created anew on each call, with their numeric arguments passed as given.
        ChatMessageBubble(
            message,
            showUser,
            topic,
            MessageActionLambda(0, deleteMessage, message),
            MessageStateLambda(1, message, selectedMessageState),
            FragmentActionLambda(fragment, 0),
            remember(deleteMessage) { MessageEventLambda(8, deleteMessage) },
            CallbackArgLambda(10, deleteMessage, message),
            FragmentMessageLambda(fragment, message, topic, topicAddress, address, 4),
            true,
            replyMessage,
            selectModel,
            address,
            topicAddress,
            MessageCallbackLambda(deleteMessage, message, 1),
            FragmentLambda(21, fragment),
            ScopeLambda(29, scope, sortedMessages, listState),
            MessageHandlerLambda(deleteMessage, message, 2),
            false,
            MessageHandlerLambda(deleteMessage, message, 3),
            remember(deleteMessage) { MessageEventLambda(6, deleteMessage) },
            remember(deleteMessage) { MessageEventLambda(7, deleteMessage) },
            remember { StateUpdater(state, 8) }
        )
        // date header when the neighbouring message is from another day
        if (nextTime != message.dateWithoutTime) {
            // A message dated today shows "Today"; any other day uses
            // InvoiceComposables.formatDateDotted.
            val dateText =
                if (InvoiceComposables.isToday(message.dateWithoutTime)) "Today" else InvoiceComposables.formatDateDotted(
                    message.dateWithoutTime
                )
            Text(
                text = dateText,
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                color = ThemeColors.translucentWhite,
                fontFamily = WalletTypography.regular,
                textAlign = TextAlign.Center
            )
        }

        // With an empty sortedMessages lastIndex is -1, so no spacer is drawn.
        if (index == sortedMessages.lastIndex) {
            Spacer(spacerModifier)
        }
    }
}
