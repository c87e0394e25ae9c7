/*
 * Carries a session proposal as an engine event. It holds the proposer's name, description, url,
 * icons and redirect, the required and optional namespaces, optional properties, the proposer's
 * public key, and the relay protocol with its optional data.
 */
package com.walletconnect

import com.walletconnect.android.internal.common.model.type.EngineEvent

internal data class SessionProposal2(
    val pairingTopic: String,
    val name: String,
    val description: String,
    val url: String,
    val icons: List<String>,
    val redirect: String,
    val requiredNamespaces: Map<String, Namespace.Proposal>,
    val optionalNamespaces: Map<String, Namespace.Proposal>,
    val properties: Map<String, String>?,
    val proposerPublicKey: String,
    val relayProtocol: String,
    val relayData: String?
): EngineModel(3, 0), EngineEvent {

    /**
     * Prints under the name SessionProposal and lists all twelve fields, including the public key
     * and relay data.
     */
    override fun toString(): String =
        "SessionProposal(pairingTopic=$pairingTopic, name=$name, description=$description, url=$url, icons=$icons, redirect=$redirect, requiredNamespaces=$requiredNamespaces, optionalNamespaces=$optionalNamespaces, properties=$properties, proposerPublicKey=$proposerPublicKey, relayProtocol=$relayProtocol, relayData=$relayData)"
}
