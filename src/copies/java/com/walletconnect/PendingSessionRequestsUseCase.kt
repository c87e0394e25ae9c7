/*
 * Turns the pending JSON-RPC requests stored for a topic into WCRequest objects. For each history
 * record, the method is read from the body and the body is deserialized for that method. Session
 * proposals and session requests each get their own params map and the icons of the stored peer
 * metadata. Records with any other method, or whose params are not of the expected type, are
 * dropped.
 */
package com.walletconnect

import com.walletconnect.android.internal.common.json_rpc.data.JsonRpcSerializer
import com.walletconnect.android.internal.common.storage.JsonRpcHistory
import com.walletconnect.android.internal.common.storage.MetadataStorageRepositoryInterface
import com.walletconnect.sign.json_rpc.domain.GetPendingSessionRequestByTopicUseCaseInterface

import kotlinx.coroutines.supervisorScope

internal class PendingSessionRequestsUseCase(
    private val jsonRpcHistory: JsonRpcHistory,
    private val serializer: JsonRpcSerializer,
    private val metadataStorageRepository: MetadataStorageRepositoryInterface,
) : GetPendingSessionRequestByTopicUseCaseInterface {
    override suspend fun getPendingSessionRequests(topic: Topic): Result<List<WCRequest>> = supervisorScope {
        val pendingRequests = jsonRpcHistory.getListOfPendingRequestsByTopic(topic)
            .mapNotNull {
                // The same method value chooses both the deserialization and the branch below.
                val method = serializer.getMethodByMetadata(it.body)
                // If deserialize returns null, params is null, and the type checks below drop the
                // record.
                val params = serializer.deserialize(method, it.body)?.first
                when (method) {
                    JsonRpcMethod.WC_SESSION_PROPOSE -> {
                        if (params is ProposalParamsVO) {
                            // A proposal contributes its proposer and expiry timestamp. The icons
                            // list is empty when no peer metadata is stored for the topic.
                            WCRequest(
                                it.topic,
                                it.id,
                                it.chainId,
                                method,
                                mapOf("proposer" to params.proposer.toClient(), "expiry" to params.expiryTimestamp),
                                metadataStorageRepository.getByTopicAndType(it.topic, AppMetaDataType.PEER)?.toClient()?.icons.orEmpty()
                            )
                        } else {
                            null
                        }
                    }
                    JsonRpcMethod.WC_SESSION_REQUEST -> {
                        if (params is SessionRequestParamsVO) {
                            // A session request contributes its chainId, its converted request and
                            // its expiry, and uses the same peer icon lookup.
                            WCRequest(
                                it.topic,
                                it.id,
                                it.chainId,
                                method,
                                mapOf("chainId" to params.chainId, "request" to params.request.toClient(), "expiry" to params.expiry),
                                metadataStorageRepository.getByTopicAndType(it.topic, AppMetaDataType.PEER)?.toClient()?.icons.orEmpty()
                            )
                        } else {
                            null
                        }
                    }
                    else -> null
                }
            }

        // The result is Success even when the list is empty. Nothing here catches exceptions, so a
        // thrown exception leaves this function instead of becoming a result.
        Result.Success.invoke(pendingRequests)
    }
}
