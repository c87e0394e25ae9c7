/*
 * Holds one stored session row, with nullable relay data, controller key, peer and properties, and
 * prints it as a multi-line bracketed listing.
 */
package com.walletconnect

data class SessionRecord(
    val id: Long,
    val topic: String,
    val expiry: Long,
    val relay_protocol: String,
    val relay_data: String?,
    val controller_key: String?,
    val self_participant: String,
    val peer_participant: String?,
    val is_acknowledged: Boolean,
    val pairingTopic: String,
    val properties: Map<*, *>?
) {
    /**
     * trimMargin drops everything up to each leading bar and the blank first and last lines, so
     * output starts at the header; the header reads GetSessionByTopic rather than the class name.
     */
    override fun toString(): String = """
        |GetSessionByTopic [
        |  id: $id
        |  topic: $topic
        |  expiry: $expiry
        |  relay_protocol: $relay_protocol
        |  relay_data: $relay_data
        |  controller_key: $controller_key
        |  self_participant: $self_participant
        |  peer_participant: $peer_participant
        |  is_acknowledged: $is_acknowledged
        |  pairingTopic: $pairingTopic
        |  properties: $properties
        |]
        """.trimMargin()
}
