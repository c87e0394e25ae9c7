/*
 * Keeps the rename sheet's state in a StateFlow, and every change goes through processIntent,
 * which sendIntent and processEvent both call. ShowSheet fills in the peer, the hint, the own
 * addresses and the topic, and opens the sheet. InputText stores the typed text. bt9 launches ul1
 * in chatManager.i with that text, the own addresses and the topic, then clears the sheet. at9.a
 * only clears it. ShowSheet must come before a submit, since a submit with an empty topic only
 * closes the sheet.
 */
package com.telrivio.wallet.ui.main.chat

import com.walletconnect.at9
import com.walletconnect.bt9
import com.walletconnect.ct9
import com.walletconnect.em1
import com.walletconnect.ul1
import com.walletconnect.yqc
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RenamePeerViewModel(
    private val chatManager: em1
) : yqc() {

    data class State(
        val peerAddress: String,
        val showSheet: Boolean,
        val input: String,
        val hint: String,
        val selfAddresses: String,
        val topic: String
    ) {
        val isShowSheet get() = showSheet
    }

    /**
     * Starts hidden with every field empty, so a submit before any ShowSheet launches nothing.
     */
    private val mutableState = MutableStateFlow(State("", false, "", "", "", ""))
    val state: StateFlow<State> = mutableState

    sealed class Intent : ct9 {
        data class ShowSheet(
            val peerAddress: String,
            private val showSheet: Boolean = true,
            val selfAddresses: String,
            val hint: String,
            val topic: String
        ) : Intent() {
            /** The sheet opened with the peer's nickname as its hint (RenameSheetLambda). */
            constructor(peerAddress: String, selfAddresses: String, hint: String, topic: String) :
                this(peerAddress, true, selfAddresses, hint, topic)
        }

        data class InputText(val text: String) : Intent()
    }

    fun sendIntent(intent: Intent) = processIntent(intent)

    fun processIntent(intent: ct9) {
        when (intent) {
            is Intent.ShowSheet -> {
                // The input field is left as it is; because every close clears it, a newly opened
                // sheet normally starts with empty text.
                mutableState.update {
                    it.copy(
                        peerAddress = intent.peerAddress,
                        showSheet = true,
                        hint = intent.hint,
                        selfAddresses = intent.selfAddresses,
                        topic = intent.topic
                    )
                }
            }
            is Intent.InputText -> {
                mutableState.update {
                    it.copy(input = intent.text)
                }
            }
            is bt9 -> {
                mutableState.update {
                    // Destructuring is by position: the third, fifth and sixth components are
                    // input, selfAddresses and topic, so reordering State's constructor would
                    // change what is read here.
                    val (_, _, input, _, selfAddresses, topic) = it

                    // the rename needs a nickname and a topic; it runs in the chat manager's scope
                    if (input.isNotEmpty() && !input.isBlank()) {
                        if (topic.isNotEmpty()) {
                            chatManager.i.launch(
                                block = ul1(chatManager, input, selfAddresses, topic, null) as suspend CoroutineScope.() -> Unit
                            )
                        }
                    }
                    // The sheet closes and its fields clear whether or not the rename was
                    // launched; hint is not cleared and stays until the next ShowSheet replaces
                    // it.
                    it.copy(peerAddress = "", showSheet = false, input = "", selfAddresses = "", topic = "")
                }
            }
            at9.a -> {
                mutableState.update {
                    it.copy(peerAddress = "", showSheet = false, input = "", selfAddresses = "", topic = "")
                }
            }
        }
    }

    /** What the rename sheet sends: the text typed, Done, or the sheet closed. */
    sealed interface Event {
        data class InputChanged(val text: String) : Event
        object Submit : Event
        data class ShowSheet(val show: Boolean) : Event
    }

    val viewState: StateFlow<State> get() = state

    /**
     * ShowSheet(true) does nothing here, so opening the sheet needs Intent.ShowSheet with the peer
     * data through sendIntent.
     */
    fun processEvent(event: Event) = when (event) {
        is Event.InputChanged -> processIntent(Intent.InputText(event.text))
        Event.Submit -> processIntent(bt9)
        is Event.ShowSheet -> if (!event.show) processIntent(at9.a) else Unit
    }
}
