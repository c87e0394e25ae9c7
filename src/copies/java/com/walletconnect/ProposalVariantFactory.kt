/*
 * Holds constructor references used as row mappers: each lambda passes its eleven columns, in
 * order, straight into a ProposalDao or session row constructor. The three proposal mappers share
 * one signature and body, and the two session mappers take the same columns but build different
 * row types. Column order must match the parameter order exactly, since adjacent columns share
 * types and a swap would still compile.
 */
package com.walletconnect

/**
 * Row mappers that turn query columns into proposal and session objects.
 */
object ProposalVariantFactory {
    @JvmField
    val PROPOSAL: (Long, String, String, String, String, List<String>, String, String?, String, Map<String, String>?, String) -> ProposalDao =
        { id, pairingTopic, name, description, url, icons, relayProtocol, relationData, proposerKey, expiry, redirect ->
            ProposalDao(id, pairingTopic, name, description, url, icons, relayProtocol, relationData, proposerKey, expiry, redirect)
        }

    /**
     * Same mapping as PROPOSAL; only the name differs.
     */
    @JvmField
    val PROPOSAL_BY_KEY: (Long, String, String, String, String, List<String>, String, String?, String, Map<String, String>?, String) -> ProposalDao =
        { id, pairingTopic, name, description, url, icons, relayProtocol, relationData, proposerKey, expiry, redirect ->
            ProposalDao(id, pairingTopic, name, description, url, icons, relayProtocol, relationData, proposerKey, expiry, redirect)
        }

    /**
     * Also the same as PROPOSAL, kept separate for the pairing-topic query.
     */
    @JvmField
    val PROPOSAL_BY_PAIRING_TOPIC: (Long, String, String, String, String, List<String>, String, String?, String, Map<String, String>?, String) -> ProposalDao =
        { id, pairingTopic, name, description, url, icons, relayProtocol, relationData, proposerKey, expiry, redirect ->
            ProposalDao(id, pairingTopic, name, description, url, icons, relayProtocol, relationData, proposerKey, expiry, redirect)
        }

    /**
     * Builds a SessionRow; relayData, controllerKey and peerParticipant may be null.
     */
    @JvmField
    val SESSION: (Long, String, Long, String, String?, String?, String, String?, Boolean, String, Map<String, String>?) -> SessionRow =
        { id, topic, expiry, relayProtocol, relayData, controllerKey, selfParticipant, peerParticipant, isAcknowledged, pairingTopic, properties ->
            SessionRow(id, topic, expiry, relayProtocol, relayData, controllerKey, selfParticipant, peerParticipant, isAcknowledged, pairingTopic, properties)
        }

    /**
     * Same columns as SESSION but produces a SessionByTopicRow.
     */
    @JvmField
    val SESSION_BY_TOPIC: (Long, String, Long, String, String?, String?, String, String?, Boolean, String, Map<String, String>?) -> SessionByTopicRow =
        { id, topic, expiry, relayProtocol, relayData, controllerKey, selfParticipant, peerParticipant, isAcknowledged, pairingTopic, properties ->
            SessionByTopicRow(id, topic, expiry, relayProtocol, relayData, controllerKey, selfParticipant, peerParticipant, isAcknowledged, pairingTopic, properties)
        }
}
