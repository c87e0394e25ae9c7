/*
 * Immutable record of a proposal's request id, pairing topic, metadata, icons, relay settings,
 * proposer key, optional properties and redirect.
 */
package com.walletconnect

data class ProposalDao(
    val request_id: Long,
    val pairingTopic: String,
    val name: String,
    val description: String,
    val url: String,
    val icons: List<String>,
    val relay_protocol: String,
    val relay_data: String?,
    val proposer_key: String,
    val properties: Map<String, String>?,
    val redirect: String
) {
    /**
     * trimMargin strips everything up to each '|', which leaves one field per line, indented
     * inside brackets. Null relay_data or properties print as "null".
     */
    override fun toString(): String = """
  |ProposalDao [
  |  request_id: $request_id
  |  pairingTopic: $pairingTopic
  |  name: $name
  |  description: $description
  |  url: $url
  |  icons: $icons
  |  relay_protocol: $relay_protocol
  |  relay_data: $relay_data
  |  proposer_key: $proposer_key
  |  properties: $properties
  |  redirect: $redirect
  |]
  """.trimMargin()
}
