/*
 * Splits each incoming list into conversations already flagged isSpam and the rest. Each of the
 * rest is classified concurrently in repository.scope. The classifiers' second results are stored
 * through updateSpamMessages. Downstream then gets a pair: the non-null first results, and the
 * non-null second results followed by the flagged spam.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.ChatConversation
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.FlowCollector

class ChatSpamFilterCollector(
    private val downstream: FlowCollector<ValuePair<List<ChatConversation>, List<ChatConversation>>>,
    private val repository: UserSearchManager
) : FlowCollector<List<ChatConversation>> {
    override suspend fun emit(value: List<ChatConversation>) {
        val spams = mutableListOf<ChatConversation>()
        val nonSpamList = mutableListOf<ChatConversation>()
        value.forEach {
            if (it.isSpam) {
                spams.add(it)
            } else {
                nonSpamList.add(it)
            }
        }

        // awaitAll keeps the input order, and if any classification fails it throws, so nothing is
        // stored or emitted for that list.
        val nonSpams = nonSpamList.map {
            repository.scope.async {
                ChatMessageClassifier(
                    userSearchManager = repository,
                    conversation = it
                ).classify()
            }
        }.awaitAll()

        val conversation = nonSpams.map { it.first }
        val spamMessages = nonSpams.map { it.second }

        repository.chatDialogRepository.updateSpamMessages(spamMessages)
        downstream.emit(ValuePair(conversation.filterNotNull(), (spamMessages + spams).filterNotNull()))
    }
}
