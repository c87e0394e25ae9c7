package com.walletconnect

import android.util.Log
import com.telrivio.wallet.ui.main.chat.ChatConversation
import com.telrivio.wallet.ui.main.chat.request.ChatRequestIntent
import com.telrivio.wallet.ui.main.chat.request.ChatRequestViewModel
import com.telrivio.wallet.ui.main.chat.request.PartialStateChange
import com.telrivio.wallet.ui.main.chat.request.SetSpamOpen
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

// The steps the chat requests screen's view model (ChatRequestViewModel) is built from.

/**
 * The intents that go to the screen, by case: 0 Back (from the spam list back to the requests,
 * else [CloseFragmentIntent], which xn1 hands to the screen: it closes), 1 ToChat (the screen opens the chat).
 */
class eo1(
    private val completion: Continuation<*>?,
    private val viewModel: ChatRequestViewModel,
    private val case: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, intent: Any?) {
        if (case == 0 && viewModel.uiState.value.isSpamOpen) {
            collector.emit(SetSpamOpen(false))
        } else if (case == 0) {
            collector.emit(CloseFragmentIntent)
        } else {
            viewModel.events.send(intent as ChatRequestIntent)
        }
    }
}

/** ToSpamList: the spam list shows. */
class go1(private val viewModel: ChatRequestViewModel, private val completion: Continuation<*>?) : suspend (Any?) -> wm8 {
    override suspend fun invoke(intent: Any?): wm8 = SetSpamOpen(true)
}

/** OpenSearch: the search bar opens. */
class jo1(private val completion: Continuation<*>?) : suspend (Any?) -> wm8 {
    override suspend fun invoke(intent: Any?): wm8 = SetSearchBarOpen(true)
}

/** CloseSearch: the search bar closes. */
class ko1(private val completion: Continuation<*>?) : suspend (Any?) -> wm8 {
    override suspend fun invoke(intent: Any?): wm8 = SetSearchBarOpen(false)
}

/** SetSearchText: the search narrows the list shown. */
class lo1(private val completion: Continuation<*>?) : suspend (Any?) -> wm8 {
    override suspend fun invoke(intent: Any?): wm8 = PartialStateChange.SetSearchText((intent as ChatRequestIntent.SetSearchText).text)
}

/** Each current account: the spam flags the requests are read with are this account's. */
class ho1(private val viewModel: ChatRequestViewModel, private val completion: Continuation<*>?) :
    suspend (ProducerScope<wm8>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<wm8>) {
        viewModel.chatManager.m.collect { client -> viewModel.chatManager.setCurrentAccount(client?.address.orEmpty()) }
    }
}

/** Each partial change, in the debug log; CloseFragment goes on to the screen. */
class xn1(private val viewModel: ChatRequestViewModel, private val completion: Continuation<*>?) : suspend (wm8) -> Unit {
    override suspend fun invoke(change: wm8) {
        Log.d("ChatRequestViewModel", change.toString())
        if (change is CloseFragmentIntent) viewModel.events.send(change)
    }
}

/** At the start: the current client lists its conversations anew, so that new requests show. */
class wn1(private val viewModel: ChatRequestViewModel, private val completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.chatManager.refreshConversations()
    }
}

/** pl1's case 26: the requests, split into the others and the spam ones (ChatSpamFilterCollector). */
internal suspend fun requestListsStep(collector: FlowCollector<Any?>, requests: ValuePair<List<ChatConversation>, List<ChatConversation>>) {
    collector.emit(PartialStateChange.ChangeRequestList(requests.first.toImmutableList()))
    collector.emit(PartialStateChange.ChangeSpamList(requests.second.toImmutableList()))
}
