/*
 * Resets the chat screen's transient state by sending three intents to the fragment's view model,
 * in order: clear message selection, pause audio, dismiss actions.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.chat.ChatFragment
import com.telrivio.wallet.ui.main.chat.chat.ChatIntent

class ChatFragmentEmitter(
    private val fragment: ChatFragment
) {
    suspend operator fun invoke() {
        val viewModel = ChatFragment.viewModelOf(fragment)
        viewModel.onIntent(ChatIntent.OnSelectMessage(message = null))
        viewModel.onIntent(PauseAudio)
        viewModel.onIntent(DismissActions)
    }
}
