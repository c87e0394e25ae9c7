/*
 * Adds one lazy-list item per chat message and renders each item with ChatMessageListItem, passing
 * every caller argument through unchanged along with the message at that index.
 */
package com.telrivio.wallet.ui.main.chat.chat

import androidx.compose.foundation.lazy.LazyListScope
import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.walletconnect.gn7
import com.walletconnect.ir6
import androidx.compose.runtime.MutableState as ss7
import kotlinx.coroutines.CoroutineScope

fun LazyListScope.chatLazyColumnContent(
    messageList: List<ChatMessage>,
    inputText: String,
    setInputText: (String) -> Unit,
    navigationToOtherScreen: (ChatNavigate) -> Unit,
    topic: String,
    selfAddress: String,
    selectedMessage: ChatState.SelectMessageModel?,
    selectedMessageState: ss7<ChatMessage?>,
    listState: gn7,
    context: ChatFragment,
    scope: CoroutineScope,
    vm: ir6,
    isClickAccept: ss7<Boolean>,
) {
    // Message ids are the item keys, so ids must be unique within messageList, because the lazy
    // list rejects duplicate keys. Each message object is also its own content type, so an item
    // can only be reused by an equal message. An empty list adds no items.
    items(
        count = messageList.size,
        key = { messageList[it].id },
        contentType = { messageList[it] }
    ) { messageIndex ->
        ChatMessageListItem(
            messageList = messageList,
            currentMessage = messageList[messageIndex],
            inputText = inputText,
            setInputText = setInputText,
            navigationToOtherScreen = navigationToOtherScreen,
            selectedMessage = selectedMessage,
            topic = topic,
            selfAddress = selfAddress,
            selectedMessageState = selectedMessageState,
            listState = listState,
            context = context,
            scope = scope,
            vm = vm,
            isClickAccept = isClickAccept,
        )
    }
}
