/*
 * Starts two sibling coroutines in the receiver scope: one runs vm.collectMessageResultFlow with
 * the list and animation flag, the other runs vm.collectEvents. Both report to onEvent, and this
 * function returns without waiting for either.
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.walletconnect.ir6
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.launchChatSuspend(
    vm: ir6,
    messageList: List<ChatMessage>,
    isNeedAnimate: Boolean,
    onEvent: (Any?) -> Unit,
) {
    launch {
        vm.collectMessageResultFlow(
            messageList = messageList,
            isNeedAnimate = isNeedAnimate,
            onEvent = onEvent
        )
    }

    launch { vm.collectEvents(onEvent = onEvent) }
}
