/*
 * Sends a chat intent to one of eight flow builders, picked by a caseIndex fixed at construction,
 * and forwards every value that flow emits into the given collector. Because one class serves
 * several intent kinds, caseIndex must match the intent's real type. A mismatch makes the cast
 * fail with ClassCastException.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.chat.ChatIntent
import com.telrivio.wallet.ui.main.chat.chat.ChatViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

public class ChatIntentCollector2(private val viewModel: ChatViewModel, private val caseIndex: Int) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, intent: Any?) {
        // Cases 0 and 1 ignore the intent and build their flow from the view model alone. Cases 2
        // to 6 cast the intent to a specific ChatIntent subtype first.
        when (caseIndex) {
            0 -> {
                collector.emitAll(flow(ChatFlowBuilder(viewModel)))
            }
            1 -> {
                collector.emitAll(flow(ChatFlowBuilderAlt(viewModel)))
            }
            2 -> {
                collector.emitAll(flow(SendPhotoFlow(viewModel, (intent as ChatIntent.SendPhotoList))))
            }
            3 -> {
                collector.emitAll(flow(SendFileFlow(viewModel, (intent as ChatIntent.SendFileList))))
            }
            4 -> {
                collector.emitAll(flow(SendCoinFlow((intent as ChatIntent.SendCoin), viewModel)))
            }
            5 -> {
                collector.emitAll(flow(ChatDownloadFileCollector(viewModel, (intent as ChatIntent.DownloadFile))))
            }
            6 -> {
                collector.emitAll(flow(DeleteErrorMessageFlow(viewModel, (intent as ChatIntent.DeleteErrorMessage))))
            }
            else -> {
                // Any index outside 0..6 lands here and treats the intent as a SetReaction.
                collector.emitAll(flow(SetReactionFlow(viewModel, (intent as ChatIntent.ReactionsIntent.SetReaction))))
            }
        }
    }
}
