/*
 * Wraps a bound reference to one of two mapper functions so that a generic eleven-argument call
 * reaches it. The constructor gives FunctionReference the arity 11 and the receiver. It also
 * passes the owning mapper class, function name and JVM signature, all chosen by kind. The generic
 * invoke casts its untyped arguments and calls a typed overload, which casts the stored receiver
 * to the matching mapper and forwards the arguments in order. The receiver must therefore be a
 * SessionMapper when kind is 3 or 4 and a ProposalMapper otherwise, or the receiver cast throws
 * ClassCastException.
 */
package com.walletconnect

// Kinds 3 and 4 reference the session mapper, every other kind the proposal mapper.
class MappingFunctionReference(private val kind: Int, receiver: Any?) : FunctionReference(
    11,
    receiver,
    if (kind == 3 || kind == 4) SessionMapper::class.java else ProposalMapper::class.java,
    if (kind == 3 || kind == 4) "mapSessionDaoToSessionVO" else "mapProposalDaoToProposalVO",
    if (kind == 3 || kind == 4) "mapSessionDaoToSessionVO(JLjava/lang/String;JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;ZLjava/lang/String;Ljava/util/Map;)Lcom/walletconnect/sign/common/model/vo/sequence/SessionVO;" else "mapProposalDaoToProposalVO(JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/util/List;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/util/Map;Ljava/lang/String;)Lcom/walletconnect/sign/common/model/vo/proposal/ProposalVO;"
), FunctionEleven<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?> {

    // Dispatch on the kind: 3 and 4 map sessions, everything else maps proposals.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
        p6: Any?,
        p7: Any?,
        p8: Any?,
        p9: Any?,
        p10: Any?,
        p11: Any?
    ): Any? {
        // The argument shapes differ by branch: p3 is a Long expiry for sessions but a String for
        // proposals, and p9 is a Boolean only for sessions, so arguments of the wrong shape fail
        // at these casts.
        return when (kind) {
            // Number then toLong accepts any boxed numeric id, so an Int 7 becomes 7L.
            !in 3..4 -> invoke(
                (p1 as Number).toLong(),
                p2 as String,
                p3 as String,
                p4 as String,
                p5 as String,
                p6 as List<String>,
                p7 as String,
                p8 as String?,
                p9 as String,
                p10 as Map<String, String>?,
                p11 as String
            )
            else -> invoke(
                (p1 as Number).toLong(),
                p2 as String,
                (p3 as Number).toLong(),
                p4 as String,
                p5 as String?,
                p6 as String?,
                p7 as String,
                p8 as String?,
                p9 as Boolean,
                p10 as String,
                p11 as Map<String, String>?
            )
        }
    }

    /**
     * The session overload is picked because its third parameter is Long; the proposal branch
     * passes a String there and resolves to the other overload.
     */
    fun invoke(
        id: Long,
        pairingTopic: String,
        expiry: Long,
        relayProtocol: String,
        relayData: String?,
        controllerKey: String?,
        selfParticipantPublicKey: String,
        peerParticipantPublicKey: String?,
        isPeerController: Boolean,
        sessionTopic: String,
        sessionSymKey: Map<String, String>?
    ): SessionVO {
        // Forwards all eleven values unchanged and returns the mapper's SessionVO.
        return (receiver as SessionMapper).mapSessionDaoToSessionVO(
            id,
            pairingTopic,
            expiry,
            relayProtocol,
            relayData,
            controllerKey,
            selfParticipantPublicKey,
            peerParticipantPublicKey,
            isPeerController,
            sessionTopic,
            sessionSymKey
        )
    }

    /**
     * The proposal overload keeps expiry as a String and takes the relays as a list.
     */
    fun invoke(
        id: Long,
        pairingTopic: String,
        expiry: String,
        proposerPublicKey: String,
        proposerAppMetaData: String,
        relays: List<String>,
        proposerPeerId: String,
        proposerRelayData: String?,
        proposerNamespaces: String,
        proposerSymKey: Map<String, String>?,
        requests: String
    ): ProposalVO {
        // Forwards the values in the same order to the proposal mapper and returns its ProposalVO.
        return (receiver as ProposalMapper).mapProposalDaoToProposalVO(
            id,
            pairingTopic,
            expiry,
            proposerPublicKey,
            proposerAppMetaData,
            relays,
            proposerPeerId,
            proposerRelayData,
            proposerNamespaces,
            proposerSymKey,
            requests
        )
    }
}
