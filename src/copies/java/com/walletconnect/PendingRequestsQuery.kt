/*
 * Reads the pending history entries for a topic, deserializes each stored body and keeps only
 * those that parse to JSON-RPC requests, inside a supervisor scope.
 */
package com.walletconnect

import com.walletconnect.android.internal.common.json_rpc.data.JsonRpcSerializer
import com.walletconnect.android.internal.common.storage.JsonRpcHistory
import com.walletconnect.sign.json_rpc.domain.GetPendingRequestsUseCaseByTopicInterface
import kotlinx.coroutines.supervisorScope

class PendingRequestsQuery(private val jsonRpcHistory: JsonRpcHistory, private val serializer: JsonRpcSerializer) : GetPendingRequestsUseCaseByTopicInterface {
    override suspend fun getPendingRequests(topic: x2c): List<JsonRpcResponse.JsonRpcRequest> = supervisorScope {
        // Entries whose body fails to deserialize, or that parse to something other than a
        // request, are dropped instead of failing the call.
        jsonRpcHistory.getPendingRequestsByTopic(topic.a)
            .map { serializer.tryDeserialize(it.body) }
            .mapNotNull { it.getOrNull() as? JsonRpcResponse.JsonRpcRequest }
    }
}
