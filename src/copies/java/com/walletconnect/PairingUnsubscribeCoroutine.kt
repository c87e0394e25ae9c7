/*
 * Unsubscribes every settled session under one pairing topic by reading their topics from session
 * storage and sending one unsubscribe request per session topic.
 */
package com.walletconnect

import com.walletconnect.android.internal.common.model.type.JsonRpcInteractorInterface

class PairingUnsubscribeCoroutine(private val signEngine: SignEngine) {
    suspend operator fun invoke(pairingTopic: Topic) {
        val sessionStorage = signEngine.sessionStorage
        // The list is read once. An empty result sends no requests, and each unsubscribe gets its
        // own callback carrying that session topic.
        sessionStorage.database.getAllSessionTopicsByPairingTopic(pairingTopic.value).executeAsList()
            .forEach { settledSessionTopic ->
                (signEngine.interactor as JsonRpcInteractorInterface).unsubscribe(Topic(settledSessionTopic), EngineCallback(28, signEngine, settledSessionTopic))
            }
    }
}
