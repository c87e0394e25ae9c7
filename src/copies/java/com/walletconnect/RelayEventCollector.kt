/*
 * Funnels the client's relay service acknowledgement and error streams for publish, subscribe,
 * batch subscribe and unsubscribe into one flow, re-emitting each item on eventsFlow.
 * collectEvents suspends while collecting. An upstream failure is emitted as a VoidEvent, and the
 * merged collection then ends.
 */
package com.walletconnect

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.merge

class RelayEventCollector(private val client: dn0) {

    suspend fun collectEvents() {
        merge(
            client.relayService.observePublishAcknowledgement(),
            client.relayService.observePublishError(),
            client.relayService.observeBatchSubscribeAcknowledgement(),
            client.relayService.observeBatchSubscribeError(),
            client.relayService.observeSubscribeAcknowledgement(),
            client.relayService.observeSubscribeError(),
            client.relayService.observeUnsubscribeAcknowledgement(),
            client.relayService.observeUnsubscribeError(),
        ).catch { error -> client.eventsFlow.emit(VoidEvent(error)) }
            .collect { response ->
                if (response is RelayResponseEvent.OnSubscribeAcknowledgement) {
                    // The id map is handed over before the event is emitted, so listeners see it
                    // already stored.
                    client.relayService.onStoreRelaySubscriptionId.invoke(response.subscriptionIdRequestIdHashMap)
                }
                client.eventsFlow.emit(response)
            }
    }
}
