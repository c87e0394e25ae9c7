/*
 * Builds the chat-requests screen state by merging streams of partial changes, driven by intents
 * and by chatManager, into one StateFlow. Each change first passes through an onEach step. scan
 * then applies it to the previous state, starting from the initial state. The result is shared
 * eagerly in the view model's scope. The state, isLoading and showAccountLink members all read
 * that single flow.
 */
package com.telrivio.wallet.ui.main.chat.request

import com.walletconnect.em1
import com.walletconnect.eo1
import com.walletconnect.go1
import com.walletconnect.ho1
import com.walletconnect.jo1
import com.walletconnect.ko1
import com.walletconnect.lo1
import com.walletconnect.m4
import com.walletconnect.pl1
import com.walletconnect.wm8
import com.walletconnect.wn1
import com.walletconnect.xn1
import com.walletconnect.y4f
import com.walletconnect.yd3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * Required because each source's block is cast to a suspend function type the compiler cannot
 * check.
 */
@Suppress("UNCHECKED_CAST")
class ChatRequestViewModel(
    val chatManager: em1
) : m4() {

    /**
     * Assigned exactly once, in init, and never replaced afterwards.
     */
    val uiState: StateFlow<ChatRequestsState>

    /**
     * transformLatest and mapLatest cancel the work for an earlier value when a newer one arrives,
     * so a newer intent of the same kind replaces one still in progress.
     */
    init {
        // Serves both as scan's seed and as the value stateIn holds before the first change
        // arrives.
        val initialState = ChatRequestsState.initial()
        // This single intents flow feeds six of the nine merged sources, each derived through yd3
        // with its own number.
        val intents = o(c)

        // Every source emits partial state changes that are folded into the screen state.
        uiState = merge(
            o(yd3(intents, 13).transformLatest(eo1(null, this, 0) as suspend FlowCollector<wm8>.(Any?) -> Unit)),
            chatManager.t.transformLatest(pl1<FlowCollector<wm8>, Unit>(null, 26) as suspend FlowCollector<wm8>.(Any?) -> Unit),
            channelFlow(ho1(this, null) as suspend ProducerScope<wm8>.() -> Unit),
            o(yd3(intents, 14).transformLatest(eo1(null, this, 1) as suspend FlowCollector<wm8>.(Any?) -> Unit)),
            o(yd3(intents, 15).mapLatest(jo1(null) as suspend (Any?) -> wm8)),
            o(yd3(intents, 16).mapLatest(lo1(null) as suspend (Any?) -> wm8)),
            yd3(chatManager.m, 19),
            o(yd3(intents, 17).mapLatest(ko1(null) as suspend (Any?) -> wm8)),
            o(yd3(intents, 18).mapLatest(go1(this, null) as suspend (Any?) -> wm8))
        ).onEach(xn1(this, null) as suspend (wm8) -> Unit)
            .scan(initialState) { state, change -> change.a(state) }
            .stateIn(y4f.a(this), SharingStarted.Eagerly, initialState)

        // Launched after the state pipeline is built, in the same scope stateIn uses.
        y4f.a(this).launch(block = wn1(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** The screen's state, as the screen reads it. */
    val state: StateFlow<ChatRequestsState> get() = uiState

    /** Whether the requests still load: the screen shows only its spinner meanwhile. */
    val isLoading: StateFlow<Boolean> = uiState.map { it.isLoading }.stateIn(y4f.a(this), SharingStarted.Eagerly, true)

    /** The screen's intents. */
    fun dispatch(intent: ChatRequestIntent) = onIntent(intent)

    /** The account's link, as the empty list offers to share it. */
    fun showAccountLink(): String = uiState.value.accountLink

}
