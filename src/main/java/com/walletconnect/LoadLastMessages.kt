package com.walletconnect

import com.telrivio.wallet.ui.main.chat.ChatMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import org.dalvetec.android.library.ConsentState
import org.dalvetec.android.library.Conversation

class LoadLastMessages(
    private val viewModel: ChatClientManager,
    private val conversations: List<Conversation>,
    private val consentStates: List<ChatMessage>,
    private val forceRefresh: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Launch a new coroutine for each conversation
        val lastMessageJobs = conversations.map {
            // Consent is read one conversation at a time on the caller; only the unread checks run
            // concurrently.
            val consentState = it.consentState()
            scope.async {
                viewModel.checkForUnreadMessage(
                    conversation = it,
                    consentStates = consentStates,
                    isPinnedChat = forceRefresh,
                    consentState = consentState
                )
            }
        }

        // Await all the results
        val lastMessages = lastMessageJobs.awaitAll().filterNotNull()

        // Store the last messages once all coroutines have finished, then clear the loading flag
        viewModel.chatDialogRepository.setLastMessages(lastMessages)
        // Runs only after every conversation has finished.
        viewModel.isLoading.value = false
    }
}
